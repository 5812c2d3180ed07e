/*
 * greenDAO Property constants per video id: a boolean hint-shown flag and a long time of the last
 * quality guide.
 */
package com.movie.firstIn.db;

import org.greenrobot.greendao.Property;

public class VideoQualityHintBeanDao$Properties {
    public static final Property VideoId =new Property(0, String.class, "videoId", false, "VIDEO_ID");
    /**
     * Primitive boolean and long columns cannot hold null.
     */
    public static final Property IsShowedQualityHint =new Property(1, boolean.class, "isShowedQualityHint", false, "IS_SHOWED_QUALITY_HINT");
    public static final Property LastQualityGuideShowTime =new Property(2, long.class, "lastQualityGuideShowTime", false, "LAST_QUALITY_GUIDE_SHOW_TIME");
}
