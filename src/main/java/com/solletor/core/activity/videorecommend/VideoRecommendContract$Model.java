package com.solletor.core.activity.videorecommend;

import com.video.app.activity.videotype.VideoTypeListModel;

/**
 * 主页-推荐
 */
public abstract class VideoRecommendContract$Model extends VideoTypeListModel {
}
