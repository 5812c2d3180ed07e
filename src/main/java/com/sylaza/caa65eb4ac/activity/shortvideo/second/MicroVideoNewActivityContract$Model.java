/*
 * Declares the data calls the micro video presenter makes through its model: fetching a video, its
 * resolution list and a page of its episodes, adding or cancelling a collection, and reporting
 * play progress. Every call returns an RxJava Observable, so callers get results only by
 * subscribing.
 */
package com.sylaza.caa65eb4ac.activity.shortvideo.second;

import com.sylaza.caa65eb4ac.javabean.AddCollectionBean;
import com.sylaza.caa65eb4ac.javabean.micro.MicroInsideVideoBean;
import com.sylaza.caa65eb4ac.javabean.micro.MicroVideo;
import com.sylaza.caa65eb4ac.javabean.micro.VideoClearBean;

import io.reactivex.Observable;

import java.util.List;

public interface MicroVideoNewActivityContract$Model {
    // 拉取微视库数据
     Observable<MicroVideo> getVideoInfo(String vodId);

    // 拉取视频清晰度
    Observable<List<VideoClearBean>> getClearVideoList(int type);

    // 拉取当前微视剧的选集
    Observable<MicroInsideVideoBean> getInsideVideos(int accountId, int id, String page);

    // 添加收藏
    Observable<AddCollectionBean> addCollection(String vod_id, String user_id, String token);

    // 取消收藏
    Observable<String> cancelCollection(String vodIds, String accountId, String token);

    // 上报播放记录
    Observable<String> addPlayHistory(String vodId, String title, String url, long progress, long duration, String accountId, String token, String episode);
}
