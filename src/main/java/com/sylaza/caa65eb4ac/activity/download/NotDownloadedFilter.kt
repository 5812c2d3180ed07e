/*
 * Predicate that keeps tasks not yet downloaded. The DownloadBean argument is ignored, so only
 * m3u8.isDownloaded decides the result.
 */
package com.sylaza.caa65eb4ac.activity.download

import com.sylaza.caa65eb4ac.javabean.DownloadBean
import com.sylaza.caa65eb4ac.javabean.M3U8DownloadBean

object NotDownloadedFilter : (M3U8DownloadBean, DownloadBean) -> Boolean {
    override fun invoke(m3u8: M3U8DownloadBean, bean: DownloadBean): Boolean {
        return !m3u8.isDownloaded
    }

}
