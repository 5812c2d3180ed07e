package com.sylaza.caa65eb4ac.activity.novelandmanga.novel

import app.catalog.PageSplitter
import com.sylaza.caa65eb4ac.databinding.ActivityReaderBinding
import com.sylaza.caa65eb4ac.javabean.event.MangaUpStateEvent
import com.media.app.ui.base.kgq.BaseKgqActivity
import kotlinx.coroutines.CompletableDeferred
import app.media.ChapterIdParser
import org.greenrobot.eventbus.EventBus
import app.media.ToastUtils2 as ToastUtil2

class ReaderActivity : BaseKgqActivity<ActivityReaderBinding>() {

    companion object {
    }

    private val eventFlow = CompletableDeferred<Unit>()
    private val viewModel: Lazy<*>
    private var comicId: Int = 0
    private var lastOffset: Int = 0
    private var collectState: Int = 0
    private var collectInProgress: Boolean = false
    private var currentPageIndex: Int = 0
    private var pendingRunnable: Runnable? = null
    private lateinit var pageTexts: List<String>
    private val bookKey: String
    private lateinit var pageLoader: PageSplitter
    private var startTime: Long = 0L

    // Updates the collect state right away, then syncs it; the old state is restored on failure.
    fun toggleCollect(targetState: Int) {
        // Returns without touching state when there is no positive comic id or a sync is already
        // running, so two taps cannot send overlapping requests.
        if (comicId <= 0 || collectInProgress) return
        collectInProgress = true
        val key = chapterKey
        // A blank chapter key is sent as chapter id 0 rather than being parsed.
        val chapterId = if (key.isBlank()) 0L else ChapterIdParser.parseChapterId(key)
        // Any target other than 1 counts as "not collected", so the state is always 0 or 1.
        val normalizedTargetState = if (targetState == 1) 1 else 0
        val previousState = collectState
        collectState = normalizedTargetState
        refreshCollectView()
        readerViewModel.G0(
            comicId,
            chapterId,
            chapterCount,
            readingProgress,
            if (normalizedTargetState == 1) 1 else 2,
            {
                collectInProgress = false
                val text = if (normalizedTargetState == 1) {
                    getString(com.sylaza.caa65eb4ac.R.string.reader_collect_added)
                } else {
                    getString(com.sylaza.caa65eb4ac.R.string.reader_collect_removed)
                }
                ToastUtil2.show(this@ReaderActivity, text)
                EventBus.getDefault().post(
                    MangaUpStateEvent().apply {
                        id = comicId
                        // Posts the state set before the request, which matches the target unless
                        // it changed meanwhile.
                        this.state = collectState
                        type = 1
                    }
                )
            },
            {
                collectInProgress = false
                // Rolls back to the state saved before the optimistic update, so the view matches
                // the unchanged server state.
                collectState = previousState
                refreshCollectView()
                ToastUtil2.show(this@ReaderActivity, getString(com.sylaza.caa65eb4ac.R.string.data_exception))
            }
        )
    }
}
