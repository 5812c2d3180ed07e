/*
 * Exposes the player screen's data calls as RxJava 2 Observables, mostly by forwarding arguments
 * to the RetrofitHelper instance returned by getInstance. The class holds no fields, so calls
 * share no state here and need no set order. Most methods return the helper's wrapper types as
 * they are. Four of them unwrap a ListResult into a bare List. getServerTime is the one method
 * that makes no RetrofitHelper call: it reads a stored preference.
 */
package com.sylaza.caa65eb4ac.activity.player;

import app.media.CacheUtils;
import app.media.RxSchedulers;

import com.sylaza.caa65eb4ac.TestApp;
import com.sylaza.caa65eb4ac.javabean.AdInfoBean;
import com.sylaza.caa65eb4ac.javabean.AddCollectionBean;
import com.sylaza.caa65eb4ac.javabean.LikeDisLikeBean;
import com.sylaza.caa65eb4ac.javabean.ParamBean;
import com.sylaza.caa65eb4ac.javabean.RealUrlBean;
import com.sylaza.caa65eb4ac.javabean.ShareInviteModel;
import com.sylaza.caa65eb4ac.javabean.UrlBean;
import com.sylaza.caa65eb4ac.javabean.VerifyBean;
import com.sylaza.caa65eb4ac.javabean.VerifyCodeBean;
import com.sylaza.caa65eb4ac.javabean.VideoAdDataBean;
import com.sylaza.caa65eb4ac.javabean.VideoCommentAdBean;
import com.sylaza.caa65eb4ac.javabean.VideoCommentTreeBean;
import com.sylaza.caa65eb4ac.javabean.VideoInfoBean;
import com.sylaza.caa65eb4ac.javabean.VideoPlayMarqueeAdBean;
import com.sylaza.caa65eb4ac.javabean.VideoUrlBean;
import com.sylaza.caa65eb4ac.network.AdResult;
import com.sylaza.caa65eb4ac.network.ListResult;
import com.sylaza.caa65eb4ac.network.RetrofitHelper;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import prefs.PreferenceStore;

/**
 * Each method forwards to one RetrofitHelper call and applies the same two schedule steps, io
 * first and then mainThread. New methods should keep that order so results reach callers the same
 * way. (The steps were written as schedule(..), the obfuscated name of Observable.compose.)
 */
public class PlayerModel implements PlayerContract$Model {

    @Override
    public Observable<LikeDisLikeBean> likeComment(String commentId) {
        return RetrofitHelper.getInstance().likeVodComment(commentId).compose(RxSchedulers.io()).compose(RxSchedulers.mainThread());
    }

    @Override
    public Observable<ListResult<VideoCommentTreeBean>> getCommentList(String videoId, String lastId, String hotFlag, int page, String pageSize) {
        // Unlike getCommentTreeList, this keeps the ListResult wrapper and passes page on as an
        // int, so callers get the whole paged result and not just its list.
        return RetrofitHelper.getInstance().getCommentTree(videoId, lastId, hotFlag, page, pageSize).compose(RxSchedulers.io()).compose(RxSchedulers.mainThread());
    }

    @Override
    public Observable<VideoUrlBean> getVideoUrl(String videoId) {
        return RetrofitHelper.getInstance().getVideoUrl(videoId).compose(RxSchedulers.io()).compose(RxSchedulers.mainThread());
    }

    /**
     * The parameter named videoId is passed straight through as the only argument of
     * dislikeVodComment.
     */
    @Override
    public Observable<LikeDisLikeBean> dislikeComment(String videoId) {
        return RetrofitHelper.getInstance().dislikeVodComment(videoId).compose(RxSchedulers.io()).compose(RxSchedulers.mainThread());
    }

    /**
     * The result stays wrapped in AdResult rather than ListResult, so callers unwrap it
     * themselves.
     */
    @Override
    public Observable<AdResult<AdInfoBean>> getAdInfo() {
        return RetrofitHelper.getInstance().getAdInfoList().compose(RxSchedulers.io()).compose(RxSchedulers.mainThread());
    }

    /**
     * The parameter map goes to the helper unchanged; which keys it must hold is set by
     * getVideoInfo in RetrofitHelper.
     */
    @Override
    public Observable<VideoInfoBean> getVideoInfo(Map<String, String> p) {
        return RetrofitHelper.getInstance().getVideoInfo(p).compose(RxSchedulers.io()).compose(RxSchedulers.mainThread());
    }

    @Override
    public Observable<VideoCommentTreeBean> postReply(String videoId, String content, String parentId) {
        return RetrofitHelper.getInstance().addVodCommentReply(videoId, content, parentId).compose(RxSchedulers.io()).compose(RxSchedulers.mainThread());
    }

    @Override
    public Observable<String> addPlayHistory(String vodId, String title, String url, long position, long duration, String token, String tokenId, String episode) {
        // The helper takes its arguments in a different order from this method's parameters:
        // token and tokenId come first, and duration comes before position. Both are
        // longs, so swapping them still compiles; match positions by name when editing.
        return RetrofitHelper.getInstance().addVodHistory(token, tokenId, vodId, title, url, duration, position, episode).compose(RxSchedulers.io()).compose(RxSchedulers.mainThread());
    }

    @Override
    public Observable<VideoCommentTreeBean> postComment(String videoId, String content) {
        return RetrofitHelper.getInstance().postVodComment(videoId, content).compose(RxSchedulers.io()).compose(RxSchedulers.mainThread());
    }

    @Override
    public Observable<List<VideoCommentAdBean>> getCommentAds(String videoId, int founder, int rank) {
        // The map runs after both compose steps and hands callers ListResult.getList. In RxJava 2
        // a map that returns null sends an error downstream instead of an item, so a missing list
        // reaches the subscriber's error path.
        return RetrofitHelper.getInstance().getCommentAds(videoId, founder, rank).compose(RxSchedulers.io()).compose(RxSchedulers.mainThread()).map(ListResult::getList);
    }

    @Override
    public Observable<VideoAdDataBean> getVideoAd() {
        return RetrofitHelper.getInstance().getVideoAd().compose(RxSchedulers.io()).compose(RxSchedulers.mainThread());
    }

    @Override
    public Observable<List<VideoCommentTreeBean>> getCommentTreeList(String videoId, String parentId, int page, String pageSize) {
        // Here page becomes a String by concatenation, so page 3 is sent as "3". The ListResult is
        // then unwrapped to its list, as in getCommentAds.
        return RetrofitHelper.getInstance().getCommentListByParent(videoId, parentId, "" + page, pageSize).compose(RxSchedulers.io()).compose(RxSchedulers.mainThread()).map(ListResult::getList);
    }

    /**
     * All five strings are passed in the order they arrive, with no reordering.
     */
    @Override
    public Observable<RealUrlBean> getRealUrl(String url, String videoId, String token, String realId, String type) {
        return RetrofitHelper.getInstance().getRealUrl(url, videoId, token, realId, type).compose(RxSchedulers.io()).compose(RxSchedulers.mainThread());
    }

    @Override
    public Observable<List<UrlBean>> getUrlList(String videoId, String key) {
        // Unwraps the ListResult to its list after scheduling, so callers never see the wrapper.
        return RetrofitHelper.getInstance().getUrlListByKey(videoId, key).compose(RxSchedulers.io()).compose(RxSchedulers.mainThread()).map(ListResult::getList);
    }

    @Override
    public Observable<ParamBean> getParams() {
        return RetrofitHelper.getInstance().getParams().compose(RxSchedulers.io()).compose(RxSchedulers.mainThread());
    }

    @Override
    public Observable<List<VideoPlayMarqueeAdBean>> getMarqueeAds(String videoId) {
        // Uses the same unwrapping as getUrlList, so a null list ends in an error rather than an
        // emission.
        return RetrofitHelper.getInstance().getVideoMarquee(videoId).compose(RxSchedulers.io()).compose(RxSchedulers.mainThread()).map(ListResult::getList);
    }

    @Override
    public Observable<Long> getServerTime() {
        // Java evaluates the argument to just before the Observable exists. The preference read
        // and parseSize therefore run on the caller's thread at call time, and they run again on
        // each call. If cachePath is unset, defaultCachePath supplies the string. Only the
        // mainThread step is applied, with no io step.
        return Observable.just(CacheUtils.parseSize(PreferenceStore.getString(TestApp.getAppContext(), "cachePath", CacheUtils.defaultCachePath()))).compose(RxSchedulers.mainThread());
    }

    @Override
    public Observable<ShareInviteModel> getShareInvite() {
        return RetrofitHelper.getInstance().getShareInvite().compose(RxSchedulers.io()).compose(RxSchedulers.mainThread());
    }

    @Override
    public Observable<VerifyCodeBean> getVerifyCode(String from) {
        return RetrofitHelper.getInstance().fetchVerifyCode(from).compose(RxSchedulers.io()).compose(RxSchedulers.mainThread());
    }

    @Override
    public Observable<VerifyBean> checkVerify(String from, String code, String source) {
        return RetrofitHelper.getInstance().checkVerifyCode(from, code, source).compose(RxSchedulers.io()).compose(RxSchedulers.mainThread());
    }

    @Override
    public Observable<Object> report(int type, int videoId, int rate) {
        // The three ints go to submitStats in the same order: type, videoId, rate.
        return RetrofitHelper.getInstance().submitStats(type,videoId,rate).compose(RxSchedulers.io()).compose(RxSchedulers.mainThread());
    }

    @Override
    public Observable<AddCollectionBean> addCollection(String videoId, String videoIds, String type) {
        // The helper takes videoIds and type first and videoId last. All three are Strings, so
        // putting them in the wrong order would still compile.
        return RetrofitHelper.getInstance().addCollection(videoIds,type,videoId).compose(RxSchedulers.io()).compose(RxSchedulers.mainThread());
    }

    @Override
    public Observable<String> requestToken(String videoId, String videoIds, String type) {
        // As in addCollection, videoId moves to the end when forwarded, and deleteVodCollections
        // is the call made. The String it emits is passed on unchanged.
        return RetrofitHelper.getInstance().deleteVodCollections(videoIds,type,videoId).compose(RxSchedulers.io()).compose(RxSchedulers.mainThread());
    }

}
