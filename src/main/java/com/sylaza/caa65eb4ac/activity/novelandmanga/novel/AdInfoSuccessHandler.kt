/*
 * Logs whether banner and full-chapter ad data came back, then publishes the fetched reader ad
 * info, which may be null, to the view model's LiveData.
 */
package com.sylaza.caa65eb4ac.activity.novelandmanga.novel

import app.media.LogUtils
import com.sylaza.caa65eb4ac.javabean.NovelReaderAdInfoBean

internal class AdInfoSuccessHandler(
    private val chapterKey: String,
    private val model: ReaderBookViewModel
) : (NovelReaderAdInfoBean?) -> Unit {
    /** 同时写入 adInfoLiveData 与按章节键配对的 chapterAdLiveData。 */
    override fun invoke(data: NovelReaderAdInfoBean?) {
        LogUtils.i(
            "ReaderBannerTrace",
            "[fetchReaderAdInfo] request success chapterKey=$chapterKey rawBanner=${data?.novelReaderChapterBannerData != null} rawFull=${data?.novelReaderChapterFullData != null}"
        )
        // postValue lets this run off the main thread. Both posts carry the same data, and the
        // second pairs it with chapterKey.
        model.adInfoLiveData.postValue(data)
        model.chapterAdLiveData.postValue(ReaderBookViewModel.AdInfoPair(chapterKey, data))
    }
}
