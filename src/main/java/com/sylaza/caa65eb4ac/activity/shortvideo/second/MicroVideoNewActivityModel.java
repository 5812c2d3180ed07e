/*
 * Implements the contract's model by forwarding each call to the shared RetrofitHelper instance.
 * Each returned Observable is passed through RxSchedulers.io() and then RxSchedulers.mainThread()
 * before it is handed back. The class holds no fields of its own and changes nothing but the order
 * of the arguments.
 */
package com.sylaza.caa65eb4ac.activity.shortvideo.second;

import app.media.RxSchedulers;

import com.sylaza.caa65eb4ac.javabean.AddCollectionBean;
import com.sylaza.caa65eb4ac.javabean.micro.MicroInsideVideoBean;
import com.sylaza.caa65eb4ac.javabean.micro.MicroVideo;
import com.sylaza.caa65eb4ac.javabean.micro.VideoClearBean;
import com.sylaza.caa65eb4ac.network.RetrofitHelper;

import io.reactivex.Observable;

import java.util.List;

public class MicroVideoNewActivityModel implements MicroVideoNewActivityContract$Model {


    @Override
    public Observable<MicroVideo> getVideoInfo(String id) {
        // Every method here ends with the same two transformers in the same order, so each result
        // reaches the presenter the same way.
        return RetrofitHelper.getInstance().getMicroVideo(id)
                .compose(RxSchedulers.io())
                .compose(RxSchedulers.mainThread());
    }

    @Override
    public Observable<List<VideoClearBean>> getClearVideoList(int type) {
        return RetrofitHelper.getInstance().getVideoClears(type).compose(RxSchedulers.io())
                .compose(RxSchedulers.mainThread());
    }

    @Override
    public Observable<MicroInsideVideoBean> getInsideVideos(int accountId, int id, String page) {

        return RetrofitHelper.getInstance()
                .getMicroInside(accountId, id, page).compose(RxSchedulers.io())
                .compose(RxSchedulers.mainThread());
    }

    @Override
    public Observable<AddCollectionBean> addCollection(String vod_id, String user_id, String token) {


        // addCollection on RetrofitHelper takes the user id, then the token, then the vod id, so
        // the arguments are reordered from this method's vod_id-first signature.
        return RetrofitHelper.getInstance().addCollection(user_id, token, vod_id)
                .compose(RxSchedulers.io())
                .compose(RxSchedulers.mainThread())
                ;
    }

    @Override
    public Observable<String> cancelCollection(String vodIds, String accountId, String token) {
        // This goes through deleteVodCollections with the account id, token and the JSON vod id list,
        // and its string result is what reports the cancellation.
        return  RetrofitHelper.getInstance().deleteVodCollections( accountId, token, vodIds)
                .compose(RxSchedulers.io())
                .compose(RxSchedulers.mainThread())
                ;
    }

    @Override
    public Observable<String> addPlayHistory(String vodId, String title, String url,
                                             long progress, long duration, String accountId,
                                             String token, String episode) {
        // The order differs from the interface: account id and token come first, and duration is
        // passed before progress, which is the order addVodHistory receives them in.
        return RetrofitHelper.getInstance().
                addVodHistory(accountId,token,vodId,title,url,duration,
                        progress,episode)
                .compose(RxSchedulers.io())
                .compose(RxSchedulers.mainThread())
                ;
    }
}
