/*
 * Declares the model side of the commentary feed: one call returning an observable page of micro
 * videos.
 */
package com.video.app.activity.shortvideo.commentary;

import com.sylaza.caa65eb4ac.javabean.micro.MicroVideoBean;

import io.reactivex.Observable;

public interface VideoCommentaryContract$Model {

    Observable<MicroVideoBean> getMicroVideos(String channelName, String microType, int pageIndex, int pageSize);

}
