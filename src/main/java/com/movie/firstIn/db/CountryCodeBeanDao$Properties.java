/*
 * greenDAO Property constants for the country code table's four columns, used when building
 * queries against it.
 */
package com.movie.firstIn.db;

import org.greenrobot.greendao.Property;

public class CountryCodeBeanDao$Properties {
	/**
	 * Only primary key here, a boxed Long mapped to column _id.
	 */
	public static final Property Id=new Property(0, java.lang.Long.class, "id", true, "_id");
	public static final Property CountryCode=new Property(1, int.class, "countryCode", false, "COUNTRY_CODE");
	public static final Property Country=new Property(2, java.lang.String.class, "country", false, "COUNTRY");
	public static final Property DisplayCode=new Property(3, java.lang.String.class, "displayCode", false, "DISPLAY_CODE");
}
