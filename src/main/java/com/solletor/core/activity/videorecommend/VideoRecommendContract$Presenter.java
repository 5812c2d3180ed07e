package com.solletor.core.activity.videorecommend;

import com.video.app.activity.videotype.BaseVideoTypeListPresenter;

import recommend.VideoRecommendView;

/**
 * 主页-推荐
 */
public abstract class VideoRecommendContract$Presenter<M extends VideoRecommendContract$Model>
        extends BaseVideoTypeListPresenter<M,VideoRecommendView> {
}
