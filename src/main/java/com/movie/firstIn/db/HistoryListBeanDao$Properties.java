/*
 * greenDAO Property constants for the playback history table's nine string columns; none is
 * flagged as primary key.
 */
package com.movie.firstIn.db;

import org.greenrobot.greendao.Property;

public class HistoryListBeanDao$Properties {
	/**
	 * Ordinals 0 to 8 must match each column's position in the table layout greenDAO uses.
	 */
	public static final Property Vod_id=new Property(0, java.lang.String.class, "vod_id", false, "VOD_ID");
	public static final Property Vod_name=new Property(1, java.lang.String.class, "vod_name", false, "VOD_NAME");
	public static final Property Vod_pic=new Property(2, java.lang.String.class, "vod_pic", false, "VOD_PIC");
	public static final Property VideoType=new Property(3, java.lang.String.class, "videoType", false, "VIDEO_TYPE");
	public static final Property Play_title=new Property(4, java.lang.String.class, "play_title", false, "PLAY_TITLE");
	public static final Property Play_url=new Property(5, java.lang.String.class, "play_url", false, "PLAY_URL");
	public static final Property Play_degree=new Property(6, java.lang.String.class, "play_degree", false, "PLAY_DEGREE");
	/**
	 * Position and total time are strings, so query comparisons on them order as text, not
	 * numbers.
	 */
	public static final Property Nowtime=new Property(7, java.lang.String.class, "nowtime", false, "NOWTIME");
	public static final Property Totaltime=new Property(8, java.lang.String.class, "totaltime", false, "TOTALTIME");
}
