package com.sylaza.caa65eb4ac.activity.music;

import app.api.ApiResponse;

import app.media.RxSchedulers;

import com.sylaza.caa65eb4ac.javabean.MusicCollectActionApiBean;
import com.sylaza.caa65eb4ac.javabean.MusicSingerAlbumsApiBean;
import com.sylaza.caa65eb4ac.javabean.MusicSingerDetailApiBean;
import com.sylaza.caa65eb4ac.javabean.MusicSingerSongsApiBean;
import com.sylaza.caa65eb4ac.network.RetrofitHelper;

import io.reactivex.Observable;

/**
 * Singer detail requests. The presenter applies no schedulers, so each request here runs on io and
 * is delivered on the main thread; the ApiResponse is left wrapped, since the presenter reads the
 * code and message of each part itself.
 */
public class MusicSingerDetailModel implements MusicSingerDetailContract.Model {

    public Observable<ApiResponse<MusicSingerDetailApiBean>> getSingerDetail(String singerId) {
        return RetrofitHelper.getInstance().getSingerDetail(singerId)
                .compose(RxSchedulers.ioToMain());
    }

    public Observable<ApiResponse<MusicSingerSongsApiBean>> getSingerSongs(String singerId, int page, int pageSize) {
        return RetrofitHelper.getInstance().getSingerSongs(singerId, page, pageSize)
                .compose(RxSchedulers.ioToMain());
    }

    public Observable<ApiResponse<MusicSingerAlbumsApiBean>> getSingerAlbums(String singerId, int page, int pageSize) {
        return RetrofitHelper.getInstance().getSingerAlbums(singerId, page, pageSize)
                .compose(RxSchedulers.ioToMain());
    }

    public Observable<ApiResponse<MusicCollectActionApiBean>> addCollect(int type, String singerId) {
        return RetrofitHelper.getInstance().collectAction(type, singerId)
                .compose(RxSchedulers.ioToMain());
    }

    public Observable<ApiResponse<MusicCollectActionApiBean>> cancelCollect(int type, String singerId) {
        return RetrofitHelper.getInstance().collectMusicAction(type, singerId)
                .compose(RxSchedulers.ioToMain());
    }
}
