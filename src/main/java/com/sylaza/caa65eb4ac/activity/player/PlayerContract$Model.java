/*
 * Declares the data operations that the player screen's presenter is typed against, through
 * BasePresenter in PlayerContract$Presenter. Each method returns an RxJava Observable that emits
 * its result, so nothing runs until a caller subscribes.
 */
package com.sylaza.caa65eb4ac.activity.player;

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

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * Model side of the player screen. Each call returns an Observable for its result, covering ads, play
 * URLs, comments, verification, likes, collections and tokens.
 */
public interface PlayerContract$Model {
  /**
   * The ad result comes wrapped in AdResult, unlike the other calls here.
   */
  Observable<AdResult<AdInfoBean>> getAdInfo();

  /**
   * Takes the duration as a String, not a number.
   */
  Observable<List<UrlBean>> getUrlList(String videoId, String duration);

  /**
   * Returns a bare list of comment trees, while getCommentList wraps the same bean type in a
   * ListResult.
   */
  Observable<List<VideoCommentTreeBean>> getCommentTreeList(String videoId, String type, int page, String key);

  Observable<ParamBean> getParams();

  Observable<List<VideoPlayMarqueeAdBean>> getMarqueeAds(String type);

  /**
   * Emits a single Long.
   */
  Observable<Long> getServerTime();

  Observable<ShareInviteModel> getShareInvite();

  Observable<VerifyCodeBean> getVerifyCode(String phone);

  Observable<VerifyBean> checkVerify(String phone, String code, String s);

  /**
   * All three arguments are int codes, and the result is untyped as Object.
   */
  Observable<Object> report(int contentId, int contentType, int reportReason);

  /**
   * Paged by page, with sorting passed as a string.
   */
  Observable<ListResult<VideoCommentTreeBean>> getCommentList(String keyword, String videoId, String videoName, int page, String sortTypeStr);

  /**
   * Adds the episode to the watch history (App/UserHistory/add): vod_id, play_title, play_url,
   * nowtime (position), totaltime (duration), token, token_id and episode.
   */
  Observable<String> addPlayHistory(String vodId, String title, String url, long position, long duration, String token, String tokenId, String episode);

  /**
   * Sends only the video id and the text; postReply adds a parentId and returns the same bean
   * type.
   */
  Observable<VideoCommentTreeBean> postComment(String videoId, String content);

  Observable<VideoCommentTreeBean> postReply(String videoId, String content, String parentId);

  Observable<VideoUrlBean> getVideoUrl(String videoId);

  Observable<LikeDisLikeBean> likeComment(String commentId);

  Observable<LikeDisLikeBean> dislikeComment(String videoId);

  /**
   * Takes its query as a free-form map rather than fixed parameters.
   */
  Observable<VideoInfoBean> getVideoInfo(Map<String, String> params);

  Observable<VideoAdDataBean> getVideoAd();

  /**
   * Each of the three ids is passed as a String.
   */
  Observable<AddCollectionBean> addCollection(String collectionId, String videoId, String type);

  /**
   * position and type are passed as ints alongside the id.
   */
  Observable<List<VideoCommentAdBean>> getCommentAds(String id, int position, int type);

  /**
   * Five string arguments, all passed as given.
   */
  Observable<RealUrlBean> getRealUrl(String id, String url, String urlId, String type, String title);

  /**
   * The result is emitted as a plain String.
   */
  Observable<String> requestToken(String appId, String appSecret, String method);
}
