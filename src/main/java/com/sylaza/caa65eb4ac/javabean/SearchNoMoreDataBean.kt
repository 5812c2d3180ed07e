package com.sylaza.caa65eb4ac.javabean

/**
 * 搜索无更多
 */
data class SearchNoMoreDataBean(val text:String)
