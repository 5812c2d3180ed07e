/*
 * Holds one related type record, with every field declared non-null.
 */
package com.sylaza.caa65eb4ac.javabean

data class RelatedType(val id:Int,val type_code:Int,val type_name:String,val micro_type:String,val created_at:String,val updated_at:String)
