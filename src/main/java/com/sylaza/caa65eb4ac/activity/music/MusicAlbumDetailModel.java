/*
 * Wraps three RetrofitHelper calls for an album: collecting it, cancelling the collection, and
 * fetching one page of its detail.
 */
package com.sylaza.caa65eb4ac.activity.music;

import app.api.ApiResponse;

import app.media.RxSchedulers;

import com.sylaza.caa65eb4ac.javabean.MusicAlbumDetailApiBean;
import com.sylaza.caa65eb4ac.javabean.MusicCollectActionApiBean;
import com.sylaza.caa65eb4ac.network.RetrofitHelper;

import io.reactivex.Observable;

public class MusicAlbumDetailModel implements MusicAlbumDetailContract$Model {

  /**
   * The two collect calls apply only the main-thread transformer, while getAlbumDetail applies
   * RxSchedulers.io first.
   */
  public Observable<ApiResponse<MusicCollectActionApiBean>> collectAlbum(int target, String albumId) {
    return RetrofitHelper.getInstance().collectAction(target, albumId)
            .compose(RxSchedulers.mainThread());
  }

  /**
   * Cancelling goes through collectMusicAction, a different RetrofitHelper call from
   * collectAlbum's, with the same target and albumId arguments.
   */
  public Observable<ApiResponse<MusicCollectActionApiBean>> cancelCollectAlbum(int target, String albumId) {
    return RetrofitHelper.getInstance().collectMusicAction(target, albumId)
            .compose(RxSchedulers.mainThread());
  }

  /**
   * page and pageSize are passed through unchanged, so any paging rules come from the server call.
   */
  public Observable<MusicAlbumDetailApiBean> getAlbumDetail(String albumId, int page, int pageSize) {
    return RetrofitHelper.getInstance().getAlbumDetail(albumId, page, pageSize)
            .compose(RxSchedulers.io())
            .compose(RxSchedulers.mainThread());
  }
}
