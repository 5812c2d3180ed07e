package com.movie.firstIn.db;

import am.ColumnProperty;

/**
 * Only Id is marked as the primary key; RUL is a plain text column.
 */
public class DomainNameBeanDao$Properties {
	public static final ColumnProperty Id=new ColumnProperty(0, java.lang.Long.class, "id", true, "_id");
	public static final ColumnProperty Rul=new ColumnProperty(1, java.lang.String.class, "rul", false, "RUL");
}
