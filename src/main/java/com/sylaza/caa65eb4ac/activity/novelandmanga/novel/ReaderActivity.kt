package com.sylaza.caa65eb4ac.activity.novelandmanga.novel

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import app.catalog.PageSlice
import app.catalog.PageSplitter
import app.catalog.PageTurnMode
import com.sylaza.caa65eb4ac.javabean.ChapterTextBean
import com.sylaza.caa65eb4ac.javabean.base.IPageJumpBean
import kotlin.coroutines.resume
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job

class ReaderActivity : AppCompatActivity() {
    private fun repaginateResultCoroutine(chapter: ChapterTextBean, request: RepaginateRequest): PageSplitter.AnchorResult =
        pageLoader.paginateAnchored(chapter, anchorOffset = request.anchorOffset())

    private fun autoPageRepaginateCoroutine(
        savedModeBeforeAuto: PageTurnMode,
        chapter: ChapterTextBean,
        anchorSourceOffset: Int
    ): PageSplitter.AnchorResult =
        if (savedModeBeforeAuto == PageTurnMode.VERTICAL) pageLoader.paginateAnchored(chapter, anchorSourceOffset)
        else pageLoader.paginate(chapter).let { slices ->
            PageSplitter.AnchorResult(slices, slices.pageIndexForSourceOffset(anchorSourceOffset))
        }

    private fun loadChapterRepaginateCoroutine(
        chapter: ChapterTextBean,
        savedOffset: Int
    ): PageSplitter.AnchorResult? =
        if (::pageLoader.isInitialized) pageLoader.paginateAnchored(chapter, anchorOffset = savedOffset) else null

    private fun loadChapterSlicesCoroutine(chapter: ChapterTextBean): List<PageSlice>? =
        if (::pageLoader.isInitialized) pageLoader.paginate(chapter) else null

    private suspend fun waitJobThenRun(waitingJob: Job, onReady: () -> Unit) {
        waitingJob.join()
        // The activity may have finished while waiting on the job, so the callback is skipped to
        // avoid touching views that are being destroyed.
        if (isFinishing || isDestroyed) return
        onReady()
    }

    private suspend fun repairTargetPageCoroutine2(
        waitingJob: Job,
        targetSourceOffset: Int,
        targetIndex: Int,
        targetChapter: ChapterTextBean,
        onReady: () -> Unit
    ) {
        waitingJob.join()
        if (isFinishing || isDestroyed) return
        repairTargetPage(
            targetChapter = targetChapter,
            targetPageIndex = if (chapters.isNotEmpty()) chapters.pageIndexForSourceOffset(targetSourceOffset).coerceIn(0, chapters.lastIndex) else targetIndex,
            targetSourceOffset = targetSourceOffset,
            onReady = onReady,
            showLoading = false
        )
    }

    private fun repairRepaginateCoroutine(
        chapter: ChapterTextBean,
        pagesSnapshot: List<PageSlice>,
        anchorOffset: Int,
        repairFocusSourceOffset: Ref.IntRef,
        targetMinFillRatio: Ref.FloatRef
    ): List<PageSlice> =
        repairPages(
            chapterToRepair = chapter,
            pagesToRepair = pagesSnapshot,
            anchorSourceOffset = anchorOffset,
            focusSourceOffset = repairFocusSourceOffset.element,
            targetMinFillRatio = targetMinFillRatio.element
        )

    private class IgnoreThrowableFunction : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            // 忽略异常
        }
    }

    class ReaderPageJumpBean: IPageJumpBean {
        override val type: String
            get() = "109"
    }

    class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
        override val functionDelegate: Function<*>
            get() = function
        override fun onChanged(value: T) {
            function(value)
        }
        /**
         * Two observers wrapping the same function compare equal, so removing an observer by a
         * fresh wrapper still finds the one that was added.
         */
        override fun equals(other: Any?): Boolean =
            (other is Observer<*>) && (other is FunctionAdapter) &&
                    functionDelegate == other.functionDelegate
        override fun hashCode(): Int =
            functionDelegate.hashCode()
    }

    class SmoothAnimationEndListener(
        private val finished: Ref.BooleanRef,
        private val fromView: ReaderView,
        private val toView: ReaderView,
        private val activity: ReaderActivity
    ) : AnimatorListenerAdapter() {
        private fun finishSmoothAnimation() {
            // Both onAnimationEnd and onAnimationCancel can arrive for one animation, so the flag
            // makes the teardown run only once.
            if (finished.element) return
            finished.element = true
            // 清除两个 View 的动画 listener
            fromView.animate().setListener(null)
            toView.animate().setListener(null)
            // 取消 toView 上仍在进行的动画
            toView.animate().cancel()
            toView.visibility = View.VISIBLE
            toView.translationX = 0f
            fromView.visibility = View.GONE
            fromView.translationX = 0f
            // 切换 active view 引用与 flag
            activity.setShowingViewA(toView === activity.readerViewA)
            activity.setPageAnimating(false)
            activity.resetChromeState()
            activity.logStep("animateSmooth")
            activity.refreshPageContent()
            activity.logTransition("animateSmooth")
            activity.logPhase("animateSmooth")
            // 通过 pageContainer.post 推迟执行 deferred 步骤
            activity.binding.pageContainer.post { deferAnimateSmoothStep(activity) }
        }

        override fun onAnimationEnd(animation: Animator) {
            finishSmoothAnimation()
        }

        override fun onAnimationCancel(animation: Animator) {
            finishSmoothAnimation()
        }

        companion object {
            private fun deferAnimateSmoothStep(activity: ReaderActivity) {
                activity.logDeferred("animateSmooth-deferred")
            }
        }
    }

    class LayoutChangeResumer(
        private val continuation: CancellableContinuation<Unit>
    ) : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            view: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            // Removed first so this listener resumes at most once, even though later layout passes
            // would call it again.
            view.removeOnLayoutChangeListener(this)
            // 仅在协程仍活跃时恢复
            if (continuation.isActive) {
                continuation.resume(Unit)
            }
        }
    }
}
