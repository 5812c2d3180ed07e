package com.movie.firstIn.db;

import am.ColumnProperty;

/**
 * Single-column table with no primary-key flag; ordinal 0 is its only column.
 */
public class TokenInfoBeanDao$Properties {
	public static final ColumnProperty Token=new ColumnProperty(0, java.lang.String.class, "token", false, "TOKEN");
}
