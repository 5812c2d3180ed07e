package com.movie.firstIn.db;

import am.ColumnProperty;

/**
 * The boolean and long columns are primitives, so they never hold null. VideoId is not flagged as
 * the primary key.
 */
public class VideoQualityHintBeanDao$Properties {
    public static final ColumnProperty VideoId =new ColumnProperty(0, String.class, "videoId", false, "VIDEO_ID");
    public static final ColumnProperty IsShowedQualityHint =new ColumnProperty(1, boolean.class, "isShowedQualityHint", false, "IS_SHOWED_QUALITY_HINT");
    public static final ColumnProperty LastQualityGuideShowTime =new ColumnProperty(2, long.class, "lastQualityGuideShowTime", false, "LAST_QUALITY_GUIDE_SHOW_TIME");
}
