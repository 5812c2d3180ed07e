/*
 * Adapts a url and title to XBanner banner info, returning both unchanged.
 */
package com.sylaza.caa65eb4ac.javabean

import com.stx.xhb.xbanner.entity.BaseBannerInfo

data class BannerModel(val url: String, val title: String) : BaseBannerInfo {
    override fun getXBannerUrl(): Any = url

    override fun getXBannerTitle(): String = title
}
