package com.movie.firstIn.db;

import am.ColumnProperty;

/**
 * Column metadata for the country code table. Ordinals 0 to 3 give each column's position, so they
 * must stay unique and in this order.
 */
public class CountryCodeBeanDao$Properties {
	public static final ColumnProperty Id=new ColumnProperty(0, java.lang.Long.class, "id", true, "_id");
	public static final ColumnProperty CountryCode=new ColumnProperty(1, int.class, "countryCode", false, "COUNTRY_CODE");
	public static final ColumnProperty Country=new ColumnProperty(2, java.lang.String.class, "country", false, "COUNTRY");
	public static final ColumnProperty DisplayCode=new ColumnProperty(3, java.lang.String.class, "displayCode", false, "DISPLAY_CODE");
}
