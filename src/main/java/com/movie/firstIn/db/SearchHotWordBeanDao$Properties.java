package com.movie.firstIn.db;

import am.ColumnProperty;

/**
 * Neither column is flagged as the primary key; both hold strings.
 */
public class SearchHotWordBeanDao$Properties {
	public static final ColumnProperty Word_id=new ColumnProperty(0, java.lang.String.class, "word_id", false, "WORD_ID");
	public static final ColumnProperty Vod_keyword=new ColumnProperty(1, java.lang.String.class, "vod_keyword", false, "VOD_KEYWORD");
}
