/*
 * Holds free and total storage sizes as Long values.
 */
package com.sylaza.caa65eb4ac.javabean

data class SdCardInfoBean(val freeSize:Long,val totalSize:Long)
