package com.movie.firstIn.db;

import am.ColumnProperty;

/**
 * No property here is flagged as the primary key, unlike the tables keyed by "_id". Ordinals 0 to
 * 8 fix each column's position in the row.
 */
public class HistoryListBeanDao$Properties {
	public static final ColumnProperty Vod_id=new ColumnProperty(0, java.lang.String.class, "vod_id", false, "VOD_ID");
	public static final ColumnProperty Vod_name=new ColumnProperty(1, java.lang.String.class, "vod_name", false, "VOD_NAME");
	public static final ColumnProperty Vod_pic=new ColumnProperty(2, java.lang.String.class, "vod_pic", false, "VOD_PIC");
	public static final ColumnProperty VideoType=new ColumnProperty(3, java.lang.String.class, "videoType", false, "VIDEO_TYPE");
	public static final ColumnProperty Play_title=new ColumnProperty(4, java.lang.String.class, "play_title", false, "PLAY_TITLE");
	public static final ColumnProperty Play_url=new ColumnProperty(5, java.lang.String.class, "play_url", false, "PLAY_URL");
	public static final ColumnProperty Play_degree=new ColumnProperty(6, java.lang.String.class, "play_degree", false, "PLAY_DEGREE");
	/**
	 * Nowtime and Totaltime are stored as strings, not numbers, so they compare as text.
	 */
	public static final ColumnProperty Nowtime=new ColumnProperty(7, java.lang.String.class, "nowtime", false, "NOWTIME");
	public static final ColumnProperty Totaltime=new ColumnProperty(8, java.lang.String.class, "totaltime", false, "TOTALTIME");
}
