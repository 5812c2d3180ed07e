package com.sylaza.caa65eb4ac.javabean

import hg.a_2

data class BannerModel(val url: String, val title: String) : a_2 {
    /**
     * Returns Any though it always holds the url string.
     */
    fun getXBannerUrl(): Any = url

    override fun getXBannerTitle(): String = title
}
