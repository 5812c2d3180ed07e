package com.sylaza.caa65eb4ac.activity.novelandmanga.novel

import androidx.lifecycle.lifecycleScope
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.databinding.ActivityReaderBinding
import com.sylaza.caa65eb4ac.javabean.ChapterTextBean
import com.media.app.ui.base.kgq.BaseKgqActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.catalog.PageLoader
import app.catalog.PageSlice

class ReaderActivity : BaseKgqActivity<ActivityReaderBinding>() {
    companion object

    data class ChapterEndBannerPlacement(
        val topMarginPx: Int,
        val placeOnNextPage: Boolean
    )
    data class ReaderViewportSnapshot(val widthPx: Int, val heightPx: Int)
    enum class AdTrigger {
        MANUAL_BUTTON,
        READER_EDGE,
        CHAPTER_END_AD
    }

    private var chapterJob: Job? = null
    private var activeRepaginateJob: Job? = null
    private var adJob: Job? = null
    private var isLoadingAd = false
    private var pageCount = 0
    private var isAutoRepair = false
    private var startTime: Long = 0
    private var pendingRepaginate: PendingRepaginateRequest? = null
    private var isRepaginating = false
    private var pendingRedo = false
    private lateinit var pageLoader: PageLoader
    private var pages: List<PageSlice> = emptyList()

    /**
     * Tops up an underfilled page by re-paginating a window around it, then always calls
     * onPageReady exactly once, whether it repairs, skips, defers or the job is cancelled.
     */
    fun maybeRepairTargetPageIfNeeded(
        pending: ChapterTextBean,
        currentPage: Int,
        requestedOffset: Int,
        onPageReady: () -> Unit,
        preferPendingRepaginate: Boolean
    ) {
        logRepairEvent(
            "repair-enter",
            "targetIdx=$currentPage,targetOff=$requestedOffset,allowConsume=$preferPendingRepaginate,pendingReq=${pendingRepaginate?.describe()},activeRepag=${activeRepaginateJob != null},isRepag=$isRepaginating"
        )
        // An index outside the current pages cannot be measured, so the page is reported ready
        // without changes.
        if (currentPage !in pages.indices) {
            logRepairEvent("repair-skip", "reason=targetOutOfRange,targetIdx=$currentPage,size=${pages.size}")
            onPageReady()
            return
        }
        // The last page may be short by nature, since the chapter text simply ends there, so it is
        // never repaired.
        if (currentPage == pages.lastIndex) {
            logRepairEvent("repair-skip", "reason=lastPage,targetIdx=$currentPage,lastIdx=${pages.lastIndex}")
            onPageReady()
            return
        }
        // While a full repaginate is queued or running, the page list is about to be replaced and
        // a repair would work on stale slices.
        if (pendingRepaginate != null || activeRepaginateJob != null || isRepaginating) {
            logRepairEvent("repair-pending-repaginate", "targetIdx=$currentPage,targetOff=$requestedOffset,allowConsume=$preferPendingRepaginate")
            // Without priority, this waits for the running repaginate if there is one, or returns
            // at once; no new repaginate is requested.
            if (!preferPendingRepaginate) {
                activeRepaginateJob?.let { job ->
                    lifecycleScope.launch {
                        job.join()
                        onPageReady()
                    }
                } ?: onPageReady()
                return
            }
            // With priority, the requested offset is pushed into a fresh repaginate so the reader
            // lands on it, and loading follows once that finishes.
            requestRepaginate("pageRepairPrioritizeRepaginate", requestedOffset, true, false, false)
            val job = activeRepaginateJob
            if (job != null) {
                lifecycleScope.launch {
                    job.join()
                    if (!isFinishing && !isDestroyed && pages.isNotEmpty()) {
                        loadChapterAt(requestedOffset, currentPage, pending, onPageReady)
                    } else {
                        onPageReady()
                    }
                }
            } else {
                // No job was started, so loading waits for the next layout pass of the container
                // instead.
                binding.pageContainer.post {
                    if (!isFinishing && !isDestroyed && pages.isNotEmpty()) {
                        loadChapterAt(requestedOffset, currentPage, pending, onPageReady)
                    } else {
                        onPageReady()
                    }
                }
            }
            return
        }
        // A changed viewport makes every slice invalid; a full repaginate replaces the local
        // repair, and the caller is not kept waiting for it.
        if (syncViewport()) {
            logRepairEvent(
                "repair-viewport-sync",
                "targetIdx=$currentPage,targetOff=$requestedOffset,pcH=${binding.pageContainer.height},readerH=${activeReaderView.height}"
            )
            requestRepaginate("pageRepairViewportSync", requestedOffset, true, false, false)
            onPageReady()
            return
        }

        val anchorBase = requestedOffset.coerceAtLeast(0)
        // startTime serves as a generation token; if it changes while the background pass runs,
        // the result is discarded.
        val repaginateGeneration = startTime
        var effectiveTargetIdx = currentPage
        var effectiveAnchorBase = anchorBase
        var effectiveTargetSlice = pages[effectiveTargetIdx]
        var minFill = getMinFillRatio(effectiveTargetIdx)
        var currentFill = pageLoader.measureFillRatio(effectiveTargetSlice.text)

        val prevIdx = effectiveTargetIdx - 1
        val prevFill = pages.getOrNull(prevIdx)?.let { pageLoader.measureFillRatio(it.text) }
        val nextIdx = effectiveTargetIdx + 1
        val nextFill = pages.getOrNull(nextIdx)?.let { pageLoader.measureFillRatio(it.text) }
        logRepairWindow(
            "repair-before-window",
            pages,
            effectiveTargetIdx,
            anchorBase,
            "targetMin=${"%.3f".format(minFill)},currentFill=${"%.3f".format(currentFill)},prevFill=${"%.3f".format(prevFill ?: -1f)},nextFill=${"%.3f".format(nextFill ?: -1f)},targetSlice=${describeSlice(effectiveTargetSlice)},repairOff=$effectiveAnchorBase"
        )

        // A page that already meets its minimum fill is left alone, but a neighbour below 35% fill
        // is repaired in its place, the previous page first.
        if (currentFill >= minFill) {
            // Target page is full enough; try a sparsely filled neighbour instead.
            val rerouteIdx = when {
                prevFill != null && prevFill < 0.35f -> prevIdx
                nextFill != null && nextFill < 0.35f -> nextIdx
                else -> -1
            }
            if (rerouteIdx in pages.indices) {
                effectiveTargetIdx = rerouteIdx
                // After rerouting, the repair offset follows the neighbour's start while
                // anchorBase keeps the offset the reader sees.
                effectiveAnchorBase = pages[effectiveTargetIdx].startOffset.coerceAtLeast(0)
                effectiveTargetSlice = pages[effectiveTargetIdx]
                minFill = getMinFillRatio(effectiveTargetIdx)
                currentFill = pageLoader.measureFillRatio(effectiveTargetSlice.text)
                logRepairEvent(
                    "repair-reroute",
                    "fromIdx=$currentPage,toIdx=$effectiveTargetIdx,displayOff=$anchorBase,repairOff=$effectiveAnchorBase,rerouteFill=${"%.3f".format(currentFill)},rerouteMin=${"%.3f".format(minFill)}"
                )
                if (currentFill >= minFill) {
                    logRepairEvent("repair-skip", "reason=rerouteTargetEnough,targetIdx=$effectiveTargetIdx,currentFill=${"%.3f".format(currentFill)},targetMin=${"%.3f".format(minFill)}")
                    onPageReady()
                    return
                }
            } else {
                logRepairEvent("repair-skip", "reason=targetEnough,targetIdx=$currentPage,currentFill=${"%.3f".format(currentFill)},targetMin=${"%.3f".format(minFill)}")
                onPageReady()
                return
            }
        }

        // The window starts one page before the target so text can flow back into the earlier
        // page; at index 0 it starts at the target itself.
        val windowStartIdx = (effectiveTargetIdx - 1).coerceAtLeast(0)
        val windowStartOffset = pages.getOrNull(windowStartIdx)?.startOffset?.coerceAtLeast(0) ?: pages[effectiveTargetIdx].startOffset.coerceAtLeast(0)
        val anchorOffset = windowStartOffset
        logRepairEvent(
            "repair-plan",
            "targetIdx=$effectiveTargetIdx,displayOff=$anchorBase,repairOff=$effectiveAnchorBase,windowStartIdx=$windowStartIdx,anchorOff=$anchorOffset"
        )
        // The list is captured now because pages may be reassigned while the background pass runs.
        val pagesSnapshot = pages
        val fallbackTitle = pending.chapter_title?.takeIf { it.isNotBlank() } ?: getString(R.string.loading)
        val viewportSnapshot = captureViewportSnapshot()
        // isLoadingAd marks a repair in flight; a previous repair is cancelled so only one result
        // can be applied.
        isLoadingAd = true
        adJob?.cancel()
        adJob = lifecycleScope.launch {
            try {
                val repairedPages = withContext(Dispatchers.Default) {
                    pageLoader.repaginateSequentially(
                        text = pending.content,
                        anchorOffset = anchorOffset,
                        seedPages = pagesSnapshot,
                        seedAnchorOffset = anchorOffset,
                        currentOffset = effectiveAnchorBase,
                        minFillRatio = minFill
                    )
                }
                val latestViewport = captureViewportSnapshot()
                // A null snapshot on either side counts as unchanged, so only a measured size
                // change discards the result.
                val viewportChangedDuringRepaginate = viewportSnapshot != null &&
                    latestViewport != null &&
                    viewportSnapshot != latestViewport
                // Discard a result computed for an outdated layout.
                if (!isFinishing && !isDestroyed && (
                        viewportChangedDuringRepaginate ||
                            repaginateGeneration != startTime ||
                            pendingRepaginate != null ||
                            activeRepaginateJob != null ||
                            isRepaginating
                        )
                ) {
                    logRepairEvent(
                        "repair-discard",
                        "reason=staleResult,targetIdx=$effectiveTargetIdx,displayOff=$anchorBase,repairOff=$effectiveAnchorBase,startViewport=${describeViewport(viewportSnapshot)},currentViewport=${describeViewport(latestViewport)},repairGen=$repaginateGeneration,latestGen=$startTime,pending=${pendingRepaginate?.describe()},activeRepag=${activeRepaginateJob != null},isRepag=$isRepaginating"
                    )
                    // A replacement repaginate is requested only when none is already queued or
                    // running, avoiding duplicate passes.
                    if (pendingRepaginate == null && activeRepaginateJob == null && !isRepaginating) {
                        requestRepaginate("pageRepairStaleResult", anchorBase, true, false, false)
                    }
                    return@launch
                }
                if (!isFinishing && !isDestroyed && repairedPages != null) {
                    applyRepairedPages(repairedPages, fallbackTitle, anchorBase)
                    // The reader stays on the page holding the offset they were viewing, not the
                    // rerouted repair offset.
                    val resolvedIdx = findPageIndexForOffset(repairedPages, anchorBase).coerceIn(0, repairedPages.lastIndex)
                    logRepairWindow(
                        "repair-after-window",
                        repairedPages,
                        resolvedIdx,
                        anchorBase,
                        "repairedSize=${repairedPages.size},targetIdxAfter=$resolvedIdx,repairOff=$effectiveAnchorBase"
                    )
                } else {
                    logRepairEvent("repair-result", "noRepairApplied,targetIdx=$effectiveTargetIdx,displayOff=$anchorBase,repairOff=$effectiveAnchorBase")
                }
            } finally {
                adJob = null
                isLoadingAd = false
                // A repaginate that was queued during the repair is started afterwards, on the
                // next layout pass.
                if (pendingRepaginate != null && !isFinishing && !isDestroyed) {
                    binding.pageContainer.post { runPendingRepaginateIfNeeded() }
                }
                onPageReady()
            }
        }
    }

    /**
     * When the repaint must wait, pendingRedo records it; otherwise the flag is cleared before the
     * repaint is applied.
     */
    fun refreshPendingRepaint() {
        if (needsDeferredRepaint()) {
            pendingRedo = true
            return
        }
        pendingRedo = false
        applyPendingRepaint()
    }

    fun updateBatteryLevel(level: Int) {
        // Out-of-range readings are clamped, so 120 shows as "100%" and -5 as "0%", and the icon
        // and text always agree.
        val clamped = level.coerceIn(0, 100)
        binding.ivReaderBattery.setImageResource(getBatteryIconRes(clamped))
        binding.tvReaderBattery.text = String.format("%d%%", clamped)
    }
}
