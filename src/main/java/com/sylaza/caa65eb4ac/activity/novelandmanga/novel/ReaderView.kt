package com.sylaza.caa65eb4ac.activity.novelandmanga.novel

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import app.catalog.LayoutBuilder
import com.sylaza.caa65eb4ac.javabean.TapArea
import kotlin.math.abs

/**
 * One page of the paged novel reader: draws the text of the current ReaderPageSlice inside the
 * content padding, over an optional background bitmap. Taps are reported by their cell in a 3x3
 * grid (TapArea), horizontal flings as a page turn (true = next page).
 */
class ReaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#333333")
        textSize = 17f * resources.displayMetrics.scaledDensity
    }

    /** Left and right padding of the text block together, half on each side; PageSplitter takes the same off the page width. */
    val contentHorizontalPaddingPx: Int = (20 * resources.displayMetrics.density + 0.5f).toInt()

    /** Top and bottom padding of the text block together, half on each side; PageSplitter takes the same off the page height. */
    val contentVerticalPaddingPx: Int = (16 * resources.displayMetrics.density + 0.5f).toInt()

    private var lineSpacingMultiplier = 1.3f
    private var title: String? = null
    private var titlePx = 0
    private var pageText: CharSequence = ""
    private var layout: StaticLayout? = null
    private var bgBitmap: Bitmap? = null
    private var onTap: ((TapArea) -> Unit)? = null
    private var onHorizontalSwipe: ((Boolean) -> Unit)? = null

    var text: CharSequence
        get() = pageText
        @JvmName("assignText")
        set(value) = setText(value)

    var backgroundBitmap: Bitmap?
        get() = bgBitmap
        @JvmName("assignBackgroundBitmap")
        set(value) = setBackgroundBitmap(value)

    /** Bottom of the last drawn line, in view pixels; the top padding when the page is empty. */
    val renderedContentBottomPx: Int
        @JvmName("renderedContentBottom")
        get() = getRenderedContentBottomPx()

    private val gestures = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            val listener = onTap ?: return false
            listener(tapAreaAt(e.x, e.y, width, height))
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            val start = e1 ?: return false
            val dx = e2.x - start.x
            val dy = e2.y - start.y
            val listener = onHorizontalSwipe ?: return false
            if (abs(dx) < SWIPE_MIN_PX * resources.displayMetrics.density || abs(dx) < abs(dy)) return false
            // A swipe to the left brings the next page in.
            listener(dx < 0)
            return true
        }
    })

    fun setTextSizePx(px: Float) {
        if (px <= 0f || px == textPaint.textSize) return
        textPaint.textSize = px
        invalidateLayout()
    }

    fun setTextSizePx(px: Int) = setTextSizePx(px.toFloat())

    fun setLineSpacing(multiplier: Float) {
        if (multiplier <= 0f || multiplier == lineSpacingMultiplier) return
        lineSpacingMultiplier = multiplier
        invalidateLayout()
    }

    /**
     * Shows [text], the chapter title as the reader loads a chapter, with [topPx], the size it
     * gives PageSplitter for that title: a page that starts with the title is laid out as the
     * splitter measured it, the title at [topPx] and centred.
     */
    fun setPage(text: CharSequence, topPx: Int) {
        title = text.toString()
        titlePx = topPx
        setText(text)
    }

    fun setPageText(text: CharSequence) = setText(text)

    fun setContent(text: CharSequence) = setText(text)

    fun setText(value: CharSequence?) {
        pageText = value ?: ""
        invalidateLayout()
    }

    fun setBackgroundBitmap(bitmap: Bitmap?) {
        bgBitmap = bitmap
        invalidate()
    }

    fun getRenderedContentBottomPx(): Int {
        val l = obtainLayout() ?: return contentVerticalPaddingPx / 2
        if (l.lineCount == 0) return contentVerticalPaddingPx / 2
        return contentVerticalPaddingPx / 2 + l.getLineBottom(l.lineCount - 1)
    }

    fun setOnTapListener(listener: ((TapArea) -> Unit)?) {
        onTap = listener
    }

    fun setOnHorizontalSwipeListener(listener: ((Boolean) -> Unit)?) {
        onHorizontalSwipe = listener
    }

    /** Draws the page into [canvas] as this view would, for the page-flip renderer. */
    fun drawPage(canvas: Canvas) {
        bgBitmap?.takeIf { !it.isRecycled }?.let {
            canvas.drawBitmap(it, null, android.graphics.Rect(0, 0, width, height), null)
        }
        val l = obtainLayout() ?: return
        canvas.save()
        canvas.translate(contentHorizontalPaddingPx / 2f, contentVerticalPaddingPx / 2f)
        l.draw(canvas)
        canvas.restore()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawPage(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w != oldw) layout = null
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (onTap == null && onHorizontalSwipe == null) return super.onTouchEvent(event)
        return gestures.onTouchEvent(event) || super.onTouchEvent(event)
    }

    private fun invalidateLayout() {
        layout = null
        invalidate()
    }

    private fun obtainLayout(): StaticLayout? {
        layout?.let { return it }
        val w = width - contentHorizontalPaddingPx
        if (w <= 0 || pageText.isEmpty()) return null
        return LayoutBuilder.buildStaticLayout(LayoutBuilder.ellipsizeText(pageText, title, titlePx), textPaint, w, lineSpacingMultiplier)
            .also { layout = it }
    }

    companion object {
        private const val SWIPE_MIN_PX = 48

        /**
         * The cell of a 3x3 grid under (x, y), row by row A..I; the same banding as
         * TapArea.Companion.fromTouch (edges of width / 3, the middle band takes the rest).
         */
        internal fun tapAreaAt(x: Float, y: Float, width: Int, height: Int): TapArea {
            if (width <= 0 || height <= 0) return TapArea.E
            val colWidth = width / 3
            val col = if (x < colWidth) 0 else if (x > width - colWidth) 2 else 1
            val rowHeight = height / 3
            val row = if (y < rowHeight) 0 else if (y > height - rowHeight) 2 else 1
            return TapArea.values()[row * 3 + col]
        }
    }
}
