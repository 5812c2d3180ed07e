/*
 * greenDAO Property for the table's only column, the string TOKEN.
 */
package com.movie.firstIn.db;

import org.greenrobot.greendao.Property;

public class TokenInfoBeanDao$Properties {
	public static final Property Token=new Property(0, java.lang.String.class, "token", false, "TOKEN");
}
