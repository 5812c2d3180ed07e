package com.sylaza.caa65eb4ac.activity.novelandmanga.novel

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.DecelerateInterpolator
import com.sylaza.caa65eb4ac.javabean.TapArea
import kotlin.math.abs

/**
 * Page-turn view of the SIMULATE mode. The pages themselves are drawn by a [PageRenderer]; a turn
 * to the next page slides the current page off to the left over the next one, a turn back slides
 * the previous page in from the left, with a shadow on the moving edge. A drag past a quarter of
 * the width (or a fling) commits the turn, a shorter one springs back.
 */
class PageFlipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    enum class FlipDirection { NEXT, PREV }

    interface PageRenderer {
        fun drawCurrentPage(canvas: Canvas, pageWidth: Int, pageHeight: Int)
        fun drawNextPage(canvas: Canvas, pageWidth: Int, pageHeight: Int)
        fun drawPrevPage(canvas: Canvas, pageWidth: Int, pageHeight: Int)
        fun canGoNext(): Boolean
        fun canGoPrev(): Boolean
    }

    interface FlipListener {
        /** The turn animation has ended on the new page. */
        fun onFlipCompleted(direction: FlipDirection)
        /** The user let go past the threshold (or a turn was started in code): the turn will happen. */
        fun onFlipCommitted(direction: FlipDirection)
        fun onFlipCancelled(direction: FlipDirection)
        fun onTap()
    }

    private var renderer: PageRenderer? = null
    private var listener: FlipListener? = null
    private var onTapArea: ((TapArea) -> Unit)? = null
    private var touchEnabled = true

    private var direction: FlipDirection? = null
    /** How far the moving page has travelled, 0..width. */
    private var offset = 0f
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var dragging = false
    private var animator: ValueAnimator? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val shadowPaint = Paint()

    /** True while a turn animation runs. */
    val isAnimating: Boolean
        get() = animator?.isRunning == true

    fun isFlipping(): Boolean = dragging || isAnimating

    fun setPageRenderer(renderer: PageRenderer?) {
        this.renderer = renderer
        invalidate()
    }

    fun setFlipListener(listener: FlipListener?) {
        this.listener = listener
    }

    /** Gets the centre tap, as a ReaderView's tap listener gets its taps (the menu). */
    fun setOnTapListener(listener: ((TapArea) -> Unit)?) {
        onTapArea = listener
    }

    fun setTouchEnabled(enabled: Boolean) {
        touchEnabled = enabled
    }

    fun flipToNext() = startFlip(FlipDirection.NEXT)

    fun flipToPrevious() = startFlip(FlipDirection.PREV)

    fun nextPage() = flipToNext()

    fun prevPage() = flipToPrevious()

    /** Stops a turn in progress and shows the current page again, without callbacks. */
    fun cancelFlip() {
        animator?.removeAllListeners()
        animator?.cancel()
        animator = null
        dragging = false
        direction = null
        offset = 0f
        invalidate()
    }

    private fun startFlip(dir: FlipDirection) {
        val r = renderer ?: return
        if (isFlipping() || width <= 0) return
        if (dir == FlipDirection.NEXT && !r.canGoNext()) return
        if (dir == FlipDirection.PREV && !r.canGoPrev()) return
        direction = dir
        offset = 0f
        listener?.onFlipCommitted(dir)
        if (direction == null) return // cancelled by the listener
        animateTo(width.toFloat(), dir, commit = true)
    }

    private fun animateTo(target: Float, dir: FlipDirection, commit: Boolean) {
        animator?.cancel()
        animator = ValueAnimator.ofFloat(offset, target).apply {
            duration = (DURATION_MS * abs(target - offset) / width.coerceAtLeast(1)).toLong().coerceAtLeast(60L)
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                offset = it.animatedValue as Float
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (animator !== animation) return
                    animator = null
                    direction = null
                    offset = 0f
                    invalidate()
                    if (commit) listener?.onFlipCompleted(dir) else listener?.onFlipCancelled(dir)
                }
            })
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val r = renderer ?: return
        val w = width
        val h = height
        when (direction) {
            null -> r.drawCurrentPage(canvas, w, h)
            FlipDirection.NEXT -> {
                // The next page lies underneath, the current page slides off to the left.
                r.drawNextPage(canvas, w, h)
                drawMoving(canvas, -offset) { r.drawCurrentPage(canvas, w, h) }
                drawShadow(canvas, w - offset)
            }
            FlipDirection.PREV -> {
                // The previous page slides in from the left over the current page.
                r.drawCurrentPage(canvas, w, h)
                drawMoving(canvas, offset - w) { r.drawPrevPage(canvas, w, h) }
                drawShadow(canvas, offset)
            }
        }
    }

    private inline fun drawMoving(canvas: Canvas, dx: Float, draw: () -> Unit) {
        canvas.save()
        canvas.translate(dx, 0f)
        canvas.clipRect(0, 0, width, height)
        // The moving page is opaque so the page underneath does not show through its text.
        val bg = background
        if (bg != null) bg.draw(canvas) else canvas.drawColor(Color.WHITE)
        draw()
        canvas.restore()
    }

    private fun drawShadow(canvas: Canvas, edgeX: Float) {
        if (edgeX <= 0f || edgeX >= width) return
        val shadowWidth = SHADOW_DP * resources.displayMetrics.density
        shadowPaint.shader = LinearGradient(edgeX, 0f, edgeX + shadowWidth, 0f, 0x40000000, 0, Shader.TileMode.CLAMP)
        canvas.drawRect(edgeX, 0f, edgeX + shadowWidth, height.toFloat(), shadowPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!touchEnabled || renderer == null) return false
        if (isAnimating) return true
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                lastX = event.x
                dragging = false
                direction = null
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.x - downX
                if (!dragging) {
                    if (abs(dx) < touchSlop || abs(dx) < abs(event.y - downY)) return true
                    val dir = if (dx < 0) FlipDirection.NEXT else FlipDirection.PREV
                    val r = renderer!!
                    if ((dir == FlipDirection.NEXT && !r.canGoNext()) || (dir == FlipDirection.PREV && !r.canGoPrev())) return true
                    direction = dir
                    dragging = true
                }
                lastX = event.x
                offset = (if (direction == FlipDirection.NEXT) -dx else dx).coerceIn(0f, width.toFloat())
                invalidate()
                return true
            }
            MotionEvent.ACTION_UP -> {
                val dir = direction
                if (!dragging || dir == null) {
                    dragging = false
                    if (abs(event.x - downX) < touchSlop && abs(event.y - downY) < touchSlop) {
                        // The tap areas of a ReaderView: the centre goes to the tap listener, the
                        // back areas turn back, the others forward.
                        val area = ReaderView.tapAreaAt(event.x, event.y, width, height)
                        when {
                            area == tapAreas.getMENU_AREA() -> onTapArea?.invoke(area)
                            tapAreas.getPREV_PAGE_AREAS().contains(area) -> flipToPrevious()
                            else -> listener?.onTap()
                        }
                    }
                    return true
                }
                dragging = false
                if (offset > width / 4f) {
                    listener?.onFlipCommitted(dir)
                    if (direction == null) return true // cancelled by the listener
                    animateTo(width.toFloat(), dir, commit = true)
                } else {
                    animateTo(0f, dir, commit = false)
                }
                return true
            }
            MotionEvent.ACTION_CANCEL -> {
                val dir = direction
                dragging = false
                if (dir != null) animateTo(0f, dir, commit = false)
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    override fun onDetachedFromWindow() {
        cancelFlip()
        super.onDetachedFromWindow()
    }

    private companion object {
        const val DURATION_MS = 350L
        const val SHADOW_DP = 12f
        val tapAreas = TapArea.Companion(null)
    }
}
