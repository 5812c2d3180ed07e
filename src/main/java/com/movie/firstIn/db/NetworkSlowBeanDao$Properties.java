package com.movie.firstIn.db;

import am.ColumnProperty;

/**
 * Time is a primitive long, so it can never hold null; VideoId has no primary-key flag.
 */
public class NetworkSlowBeanDao$Properties {
	public static final ColumnProperty VideoId=new ColumnProperty(0, java.lang.String.class, "videoId", false, "VIDEO_ID");
	public static final ColumnProperty Time=new ColumnProperty(1, long.class, "time", false, "TIME");
}
