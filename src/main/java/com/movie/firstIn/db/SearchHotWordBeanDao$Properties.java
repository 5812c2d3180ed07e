/*
 * greenDAO Property constants for hot search words; word_id is a string column not flagged as key.
 */
package com.movie.firstIn.db;

import org.greenrobot.greendao.Property;

public class SearchHotWordBeanDao$Properties {
	public static final Property Word_id=new Property(0, java.lang.String.class, "word_id", false, "WORD_ID");
	public static final Property Vod_keyword=new Property(1, java.lang.String.class, "vod_keyword", false, "VOD_KEYWORD");
}
