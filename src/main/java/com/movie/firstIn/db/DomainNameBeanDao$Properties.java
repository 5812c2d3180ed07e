/*
 * greenDAO Property constants for a two-column table: Long key _id and string column RUL.
 */
package com.movie.firstIn.db;

import org.greenrobot.greendao.Property;

public class DomainNameBeanDao$Properties {
	public static final Property Id=new Property(0, java.lang.Long.class, "id", true, "_id");
	public static final Property Rul=new Property(1, java.lang.String.class, "rul", false, "RUL");
}
