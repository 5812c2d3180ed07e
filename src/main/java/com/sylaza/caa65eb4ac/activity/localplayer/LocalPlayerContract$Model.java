/*
 * Contract for loading, as an Observable list, the downloaded M3U8 entries of one video.
 */
package com.sylaza.caa65eb4ac.activity.localplayer;

import com.sylaza.caa65eb4ac.javabean.M3U8DownloadBean;

import io.reactivex.Observable;

import java.util.List;

public interface LocalPlayerContract$Model{
    public Observable<List<M3U8DownloadBean>> loadVideos(String videoUniqueKey);
}
