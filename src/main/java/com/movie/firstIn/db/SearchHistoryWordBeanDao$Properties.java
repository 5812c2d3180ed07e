/*
 * greenDAO Property constants for past search keywords: Long key at _id and string KEYWORD column.
 */
package com.movie.firstIn.db;

import org.greenrobot.greendao.Property;

public class SearchHistoryWordBeanDao$Properties {
	public static final Property Id=new Property(0, java.lang.Long.class, "id", true, "_id");
	public static final Property Keyword=new Property(1, java.lang.String.class, "keyword", false, "KEYWORD");
}
