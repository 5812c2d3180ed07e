/*
 * Predicate that is true only for a finished task whose videoId equals the bean's.
 * TextUtils.equals treats two null ids as equal, so a finished task matches when both ids are
 * null.
 */
package com.sylaza.caa65eb4ac.activity.download

import android.text.TextUtils
import com.sylaza.caa65eb4ac.javabean.DownloadBean
import com.sylaza.caa65eb4ac.javabean.M3U8DownloadBean

object SameVideoDownloadedFilter : (M3U8DownloadBean, DownloadBean) -> Boolean {

    override fun invoke(task: M3U8DownloadBean, downloadBean: DownloadBean): Boolean {
        return TextUtils.equals(task.videoId, downloadBean.videoId) &&
                task.isDownloaded
    }
}
