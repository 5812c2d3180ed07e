package com.sylaza.caa65eb4ac.activity.novelandmanga.novel

import android.os.SystemClock
import android.view.View
import com.sylaza.caa65eb4ac.databinding.ActivityReaderBinding
import com.sylaza.caa65eb4ac.javabean.ChapterTextBean
import com.sylaza.caa65eb4ac.javabean.NovelReaderAdInfoBean
import com.media.app.ui.base.kgq.BaseKgqActivity
import app.catalog.AdFrequencyLimiter
import app.catalog.AutoScroller
import app.catalog.ChapterEndAdView
import app.catalog.PageSlice
import app.catalog.PageSplitter
import app.catalog.PageTurnMode
import java.util.Locale
import kotlin.math.max
import kotlin.math.roundToInt

class ReaderActivity : BaseKgqActivity<ActivityReaderBinding>() {


    lateinit var pageLoader: PageSplitter
    lateinit var autoPageManager: AutoScroller
    lateinit var readerAdManager: AdFrequencyLimiter
    lateinit var chapterEndAdView: ChapterEndAdView

    val bookKey: String
    lateinit var pageTexts: List<String>
    lateinit var chapters: List<PageSlice>
    lateinit var pageTurnMode: PageTurnMode

    var currentPageIndex: Int = 0



    lateinit var bottomAdItems: List<NovelReaderAdInfoBean.ReaderAdItem>

    val adStates: MutableMap<String, AdState>

    var chapterEndAdVisible: Boolean = false
    var chapterEndAdItem: NovelReaderAdInfoBean.ReaderAdItem? = null
    var bottomAd: NovelReaderAdInfoBean.ReaderAdItem? = null
    var autoPageRunning: Boolean = false
    var autoPageStopped: Boolean = false
    var isAutoRepair: Boolean = false
    var fullPageAdPending = false
    var animating: Boolean = false
    var controlsVisible: Boolean = false
    var tocOpenedFromLeft: Boolean = false
    var chapterEndAdShown: Boolean = false
    var lastTapTimeMs: Long = 0L
    var autoPageMode: ChapterEndAdView.ChapterEndAdMode? = null
    var pendingBottomAd: Boolean? = null
    var adHeight: Int = 0
    var lastTimeStamp: Long = 0
    var lastOffset = 0

    var chapterIndex = 0

            var currentChapter: ChapterTextBean? = null

            // Re-paginates the text after the anchor so that the page holding targetOffset is
            // filled better; returns null when no candidate split gives enough gain.
            fun repairPageSegment(
                bean: ChapterTextBean,
                baseChapters: List<PageSlice>,
                anchorOffset: Int,
                targetOffset: Int,
                targetMinFill: Float
            ): List<PageSlice>? {
                if (baseChapters.isEmpty()) return null
                // A negative anchor is clamped to 0 so that it can serve as a text start offset
                // for paginateRange and for the prefix split below.
                val anchor = max(anchorOffset, 0)
                val targetIndex =
                    findPageIndex(baseChapters, targetOffset).coerceIn(0, baseChapters.lastIndex)
                // Returns early when the target is already the last page, because no later page
                // exists whose text could be pulled in to refill it.
                if (targetIndex >= baseChapters.lastIndex) return null

                val baseTargetFill = pageLoader.measureFillRatio(baseChapters[targetIndex].text)
                val basePrevFill = baseChapters.getOrNull(targetIndex - 1)?.let { prev ->
                    pageLoader.measureFillRatio(prev.text)
                }
                val baseNextFill = baseChapters.getOrNull(targetIndex + 1)?.let { next ->
                    pageLoader.measureFillRatio(next.text)
                }
                val basePrevNorm = basePrevFill?.let { it.coerceIn(0f, 1f) }
                val baseNextNorm = baseNextFill?.let { it.coerceIn(0f, 1f) }
                val baseWindowFill =
                    computeWindowFill(baseChapters, targetIndex)
                logRepair(
                    "repair-build-base",
                    "targetIdx=$targetIndex,targetOff=$targetOffset,anchorOff=$anchor,origTarget=${
                        "%.3f".format(
                            baseTargetFill
                        )
                    },origPrev=${
                        "%.3f".format(
                            basePrevFill ?: -1f
                        )
                    },origNext=${
                        "%.3f".format(
                            baseNextFill ?: -1f
                        )
                    },origWindow=${"%.3f".format(baseWindowFill)},targetMin=${
                        "%.3f".format(
                            targetMinFill
                        )
                    },snapshotSize=${baseChapters.size}"
                )
                var bestSegment: List<PageSlice>? = null
                var bestEndOffset = anchor
                var bestScore = Float.NEGATIVE_INFINITY
                var bestTargetFill = baseTargetFill
                var bestWindowFill = baseWindowFill
                val tolerance = 0.03f

                // Both arguments of max differ only by one, so this is targetIndex + 2 capped at
                // the last index. Every candidate range therefore runs at least two pages past the
                // target when the chapter has that many pages.
                val minEndIndex =
                    max(targetIndex + 2, targetIndex + 1).coerceAtMost(baseChapters.lastIndex)
                for (endIndex in minEndIndex..baseChapters.lastIndex) {
                    val endOffset = baseChapters[endIndex].endOffset
                    // A candidate must end beyond the anchor, otherwise the range to re-paginate
                    // would be empty or reversed.
                    if (endOffset <= anchor) continue

                    val segment = pageLoader.paginateRange(bean, anchor, endOffset)
                    // An empty pagination stops the search. Longer ranges are not tried after
                    // that.
                    if (segment.isEmpty()) break

                    // Candidates whose new pages do not contain targetOffset are skipped, since
                    // their fill cannot be compared with the original target page.
                    val localTarget = findPageIndex(segment, targetOffset)
                        .takeIf { it in segment.indices } ?: continue
                    // Both flags hold only when the range reaches the chapter's last page. There
                    // the final page may legitimately shrink or disappear, so the next-page checks
                    // below are relaxed for that case.
                    val remainsOneShort =
                        endIndex == baseChapters.lastIndex && localTarget == segment.lastIndex - 1
                    val remainsAtEnd =
                        endIndex == baseChapters.lastIndex && localTarget == segment.lastIndex
                    val targetFill = pageLoader.measureFillRatio(segment[localTarget].text)
                    val prevFill = segment.getOrNull(localTarget - 1)?.let { prev ->
                        pageLoader.measureFillRatio(prev.text)
                    }
                    val nextFill = segment.getOrNull(localTarget + 1)?.let { next ->
                        pageLoader.measureFillRatio(next.text)
                    }
                    val prevNorm = prevFill?.coerceIn(0f, 1f)
                    val nextNorm = nextFill?.coerceIn(0f, 1f)
                    val windowFill = computeWindowFill(segment, localTarget)
                    logRepair(
                        "repair-candidate",
                        "endIdx=$endIndex,endOff=$endOffset,segSize=${segment.size},localTargetIdx=$localTarget,fill=${
                            "%.3f".format(
                                targetFill
                            )
                        },prev=${
                            "%.3f".format(
                                prevFill ?: -1f
                            )
                        },next=${
                            "%.3f".format(
                                nextFill ?: -1f
                            )
                        },window=${"%.3f".format(windowFill)}"
                    )

                    // A candidate is rejected if the target had a previous page before but has
                    // none in the new pages, meaning the target moved to the very start of the
                    // range.
                    if (basePrevFill != null && prevFill == null) {
                        logRepair("repair-candidate-reject", "reason=prevMissing,endIdx=$endIndex")
                        continue
                    }
                    // The same rule applies to the following page, unless the target is now the
                    // last page of the chapter.
                    if (baseNextFill != null && nextFill == null && !remainsAtEnd) {
                        logRepair("repair-candidate-reject", "reason=nextMissing,endIdx=$endIndex")
                        continue
                    }

                    // Neighbouring pages may lose at most 0.03 of normalized fill. For example, a
                    // previous page at 0.95 may fall to 0.92 but not to 0.91.
                    if (basePrevNorm != null && prevNorm != null && basePrevNorm - prevNorm > tolerance) {
                        logRepair(
                            "repair-candidate-reject",
                            "reason=prevDrop,endIdx=$endIndex,drop=${
                                "%.3f".format(
                                    basePrevNorm - prevNorm
                                )
                            },origPrev=${
                                "%.3f".format(
                                    basePrevFill
                                )
                            },prev=${
                                "%.3f".format(
                                    prevFill
                                )
                            },origPrevNorm=${"%.3f".format(basePrevNorm)},prevNorm=${
                                "%.3f".format(
                                    prevNorm
                                )
                            }"
                        )
                        continue
                    }
                    if (baseNextNorm != null && nextNorm != null && baseNextNorm - nextNorm > tolerance && !remainsOneShort) {
                        logRepair(
                            "repair-candidate-reject",
                            "reason=nextDrop,endIdx=$endIndex,drop=${
                                "%.3f".format(
                                    baseNextNorm - nextNorm
                                )
                            },origNext=${
                                "%.3f".format(
                                    baseNextFill
                                )
                            },next=${
                                "%.3f".format(
                                    nextFill
                                )
                            },origNextNorm=${"%.3f".format(baseNextNorm)},nextNorm=${
                                "%.3f".format(
                                    nextNorm
                                )
                            }"
                        )
                        continue
                    }
                    // The combined window fill may drop by at most 0.01 below the original before
                    // the candidate is rejected.
                    if (windowFill + 0.01f < baseWindowFill) {
                        logRepair(
                            "repair-candidate-reject",
                            "reason=windowDrop,endIdx=$endIndex,window=${
                                "%.3f".format(
                                    windowFill
                                )
                            },origWindow=${"%.3f".format(baseWindowFill)}"
                        )
                        continue
                    }

                    // To stay in the running, a candidate must either raise the target fill by
                    // more than 0.01 or reach targetMinFill.
                    val improvedTarget = targetFill > baseTargetFill + 0.01f
                    val meetsMin = targetFill >= targetMinFill
                    if (!improvedTarget && !meetsMin) {
                        logRepair(
                            "repair-candidate-reject",
                            "reason=noTargetGain,endIdx=$endIndex,fill=${
                                "%.3f".format(
                                    targetFill
                                )
                            },orig=${
                                "%.3f".format(
                                    baseTargetFill
                                )
                            },targetMin=${"%.3f".format(targetMinFill)}"
                        )
                        continue
                    }

                    // Target fill is weighted twice as heavily as the window. For example, target
                    // 0.80 with window 0.70 scores 2.30.
                    val score = targetFill * 2f + windowFill
                    // A later, longer range replaces the current best only when it scores more
                    // than 0.01 higher. Near-ties therefore keep the shorter range found first.
                    if (score > bestScore + 0.01f) {
                        logRepair(
                            "repair-candidate-best",
                            "endIdx=$endIndex,score=${
                                "%.3f".format(
                                    score
                                )
                            },bestTarget=${
                                "%.3f".format(
                                    targetFill
                                )
                            },bestWindow=${
                                "%.3f".format(
                                    windowFill
                                )
                            },bestEndOff=$endOffset"
                        )
                        bestScore = score
                        bestSegment = segment
                        bestEndOffset = endOffset
                        bestTargetFill = targetFill
                        bestWindowFill = windowFill
                    }
                    // The search stops at the first range that meets the minimum and keeps the
                    // window within 0.005 of the original, so no further ranges are paginated.
                    if (meetsMin && windowFill >= baseWindowFill - 0.005f) break
                }

                if (bestSegment == null) return null

                val targetGain = bestTargetFill - baseTargetFill
                val windowGain = bestWindowFill - baseWindowFill
                // Even the best candidate is discarded unless the target fill or the window fill
                // improved by more than 0.01.
                if (targetGain <= 0.01f && windowGain <= 0.01f) {
                    logRepair(
                        "repair-build-reject",
                        "reason=insufficientGain,targetGain=${
                            "%.3f".format(
                                targetGain
                            )
                        },windowGain=${
                            "%.3f".format(
                                windowGain
                            )
                        }"
                    )
                    return null
                }
                logRepair(
                    "repair-build-accept",
                    "bestEndOff=$bestEndOffset,targetGain=${
                        "%.3f".format(
                            targetGain
                        )
                    },windowGain=${
                        "%.3f".format(
                            windowGain
                        )
                    },segmentSize=${bestSegment.size}"
                )

                // The result splices the new pages between the untouched pages. Pages ending at or
                // before the anchor are kept before it, and pages ending after bestEndOffset are
                // kept after it. For example, with an anchor at 1000 and a best end at 3000, the
                // original pages ending at or below 1000 come first, then the new pages, then the
                // original pages ending above 3000.
                val prefix = baseChapters.takeWhile { it.endOffset <= anchor }
                val suffix = baseChapters.dropWhile { it.endOffset <= bestEndOffset }
                return prefix + bestSegment + suffix
            }

            fun hasContent(value: String?): Boolean {
                // Blank text, the literal "0", and "null" in any letter case all count as having
                // no content.
                val text = value?.trim()?.toString().orEmpty()
                if (text.isBlank()) return false
                if (text == "0") return false
                return !text.equals("null", ignoreCase = true)
            }

            fun onInviteClicked() {
                showInviteDialog()
            }


            fun isCoverOrSmoothMode(): Boolean {
                return animating && (pageTurnMode == PageTurnMode.COVER || pageTurnMode == PageTurnMode.SMOOTH)
            }




            fun updateBottomAdHeight() {
                val targetHeight = computeAdBannerWidth()
                // A non-positive computed size leaves the current height and layout unchanged.
                if (targetHeight <= 0) return
                if (adHeight != targetHeight) {
                    adHeight = targetHeight
                }
                val params = binding.readerBottomAdRoot.layoutParams ?: return
                // The layout params are reassigned only when the height actually differs, which
                // avoids needless relayout.
                if (params.height != targetHeight) {
                    params.height = targetHeight
                    binding.readerBottomAdRoot.layoutParams = params
                }
            }

            fun chapterKey(bean: ChapterTextBean): String {
                return PageSplitter
                    .buildChapterKey(bean.chapter_title, bean.content)
            }

            fun hideBottomBar() {
                val bar = binding.btView.root
                // When the bar is already hidden, only the divider is hidden and no slide
                // animation runs.
                if (bar.visibility != View.VISIBLE) {
                    setReaderDividerVisible(false)
                    return
                }
                bar.animate()
                    .translationY(bar.height.toFloat())
                    .setDuration(500)
                    .withEndAction { hideLayout(bar, this@ReaderActivity) }
                    .start()
            }


            /**
             * checkPrefetch runs before the initialization check, so it runs even when the ad
             * manager does not exist yet.
             */
            fun prepareBottomAd() {
                checkPrefetch()
                if (!::readerAdManager.isInitialized) return
                // The bottom ad is not shown while the chapter-end ad is visible.
                if (chapterEndAdVisible) return
                if (bottomAdItems.isEmpty()) return
                if (readerAdManager.canShow()) {
                    showBottomAd()
                }
            }

            val isFlipInteractive: Boolean
                get() = (animating && (pageTurnMode == PageTurnMode.COVER || pageTurnMode == PageTurnMode.SMOOTH))
                        || isSimulateFlipping()

            fun updateBottomOffset(show: Boolean) {
                logPageDebug("updateBottomOffset", "hasAd=$show,busy=${isPageAnimating()}")
                // While a page animation is running, the requested state is stored in
                // pendingBottomAd instead of moving the layout mid-animation.
                if (isPageAnimating()) {
                    pendingBottomAd = show
                    return
                }
                applyBottomOffset(show)
            }


            fun cacheAdState() {
                val key = adStateKey()
                // Nothing is cached without a usable key, so a blank key never collects entries.
                if (key.isBlank()) return
                adStates[key] = AdState(
                    chapterEndAdItem,
                    bottomAd
                )
            }

            /**
             * checkPrefetch runs before the initialization check. Release is called only on a
             * manager that exists.
             */
            fun releaseAds() {
                checkPrefetch()
                if (!::readerAdManager.isInitialized) return
                readerAdManager.release()
            }

            fun isRecentTap(): Boolean {
                val delta = SystemClock.elapsedRealtime() - lastTapTimeMs
                // A tap counts as recent only within 0 to 699 ms after lastTapTimeMs. A negative
                // difference is not treated as recent.
                return delta in 0..699
            }

            fun updateHeaderText() {
                binding.tvReaderChapterName.text = currentChapter?.chapter_title ?: ""
                val progress = getReadingProgress2()
                binding.tvReaderProgress.text = String.format(
                    Locale.getDefault(),
                    "%.2f%%",
                    progress
                )
                updateBookmarkCorner()
            }


            fun scaleOrFallback(
                width: Int,
                height: Int,
                targetWidth: Int,
                fallback: Int
            ): Int {
                // Any non-positive dimension returns the fallback instead of dividing by zero.
                // Otherwise the width scales in proportion to the height. For example, 300×100
                // with a targetWidth of 50 gives 150, and the result is never below 1.
                if (width <= 0 || height <= 0 || targetWidth <= 0) return fallback
                return (width.toFloat() * targetWidth / height).roundToInt().coerceAtLeast(1)
            }


            fun resetAdAndAutoPage(restartIfNeeded: Boolean) {
                // All chapter-end ad state is cleared before touch handling is recomputed, so
                // updateTouchEnabled sees the reset flags.
                cancelHideUi()

                if (::chapterEndAdView.isInitialized) {
                    chapterEndAdView.dismiss()
                }
                isAutoRepair = false
                chapterEndAdVisible = false
                autoPageMode = null
                chapterEndAdShown = false
                updateTouchEnabled()
                // Auto paging restarts only when it is neither running nor stopped, the manager
                // exists, and the controls are hidden.
                if (restartIfNeeded) {
                    if (!autoPageRunning && !autoPageStopped) {
                        if (::autoPageManager.isInitialized && !controlsVisible) {
                            // isRunning is read before restart so that the indicator reflects the
                            // state as it was before restarting.
                            val shouldIndicate = autoPageManager.isRunning()
                            autoPageManager.restart()
                            if (shouldIndicate) {
                                showAutoScrollIndicator()
                            }
                        }
                    }
                }
            }


            fun onFlipDirection(direction: PageFlipView.FlipDirection) {
                // This only handles flips in SIMULATE mode and only when pages exist.
                if (pageTurnMode != PageTurnMode.SIMULATE || chapters.isEmpty()) return

                when (direction) {

                    PageFlipView.FlipDirection.NEXT -> {

                        // Flipping forward past the last page does not move. It triggers the ads
                        // instead, and the bottom ad is skipped when chapterIndex is 0.
                        if (currentPageIndex < chapters.lastIndex) {

                            goToPage(currentPageIndex + 1, animate = true)
                        } else {
                            if (chapterIndex != 0) {
                                prepareBottomAd()
                            }
                            showAdForTrigger()
                        }
                    }

                    PageFlipView.FlipDirection.PREV -> {
                        // A backward flip first consumes a pending banner placement and redraws
                        // both views, without changing the page.
                        if (consumeBannerPlacement()) {
                            refreshBothViews()
                            binding.pageFlipView.invalidate()
                        } else {
                            // At the first page, a backward flip releases the ads and opens the
                            // table of contents, and marks that it was opened from the left.
                            if (currentPageIndex > 0) {

                                goToPage(currentPageIndex - 1, animate = false)
                            } else {
                                releaseAds()
                                tocOpenedFromLeft = true
                                openToc()
                            }
                        }
                    }

                    else -> Unit
                }
            }

}
