package com.movie.firstIn.db;

import am.ColumnProperty;

/**
 * Id is a nullable Long and is the primary key, mapped to "_id".
 */
public class SearchHistoryWordBeanDao$Properties {
	public static final ColumnProperty Id=new ColumnProperty(0, java.lang.Long.class, "id", true, "_id");
	public static final ColumnProperty Keyword=new ColumnProperty(1, java.lang.String.class, "keyword", false, "KEYWORD");
}
