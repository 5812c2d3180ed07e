/*
 * greenDAO Property constants pairing a string video id with a long time, with no primary key.
 */
package com.movie.firstIn.db;

import org.greenrobot.greendao.Property;

public class NetworkSlowBeanDao$Properties {
	public static final Property VideoId=new Property(0, java.lang.String.class, "videoId", false, "VIDEO_ID");
	public static final Property Time=new Property(1, long.class, "time", false, "TIME");
}
