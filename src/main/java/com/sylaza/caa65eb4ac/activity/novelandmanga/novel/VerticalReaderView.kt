/*
 * Shows one chapter as a RecyclerView: setChapter rebuilds the row list (text first, then the
 * banner ad, then the full-page ad), and RowAdapter turns each row into a TextView or an ad column
 * built in code. Text size and line spacing are kept in fields that the bind step applies, and
 * reflowInPlace keeps the reader's place in the text when either changes. dispatchTouchEvent sees
 * every touch before the RecyclerView handles it: it feeds the tap detector, and at each down it
 * records whether the list could still scroll, so that on up it can decide whether to report an
 * edge. Ad clicks read the listener fields when the click happens, so listeners set after
 * setChapter still apply.
 */
package com.sylaza.caa65eb4ac.activity.novelandmanga.novel

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sylaza.caa65eb4ac.javabean.NovelReaderAdInfoBean
import com.sylaza.caa65eb4ac.javabean.TapArea

/**
 * Scrolling reader of the VERTICAL mode. Row 0 is one TextView holding the whole chapter text
 * (the activity maps scroll positions to character offsets through its layout); after it come the
 * chapter banner ad and the full-page chapter-end ad when the chapter has them. Taps on the text
 * are reported by their 3x3 cell; pulling on past the end or the start of the chapter reports the
 * edge once per gesture.
 */
class VerticalReaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * The rows the adapter shows, in order; the row type picks the view type in getItemViewType.
     */
    private sealed class Row {
        /**
         * topPx becomes the top padding of the text row when it is bound, so the title space sits
         * inside row 0 and scrolls with it.
         */
        class Text(val text: CharSequence, val topPx: Int) : Row()
        class BannerAd(val ad: NovelReaderAdInfoBean.ReaderAdItem) : Row()
        class FullAd(val ad: NovelReaderAdInfoBean.ReaderAdItem) : Row()
    }

    /**
     * Rebuilt in full by setChapter; the adapter indexes it directly, so it is changed only
     * together with a notify call.
     */
    private val rows = mutableListOf<Row>()
    /**
     * 17sp in pixels, for example 51px at a scaled density of 3; setTextSizePx replaces it, and
     * each bind of row 0 applies it.
     */
    private var textSizePx = 17f * resources.displayMetrics.scaledDensity
    private var lineSpacingMultiplier = 1.3f
    private val textColor = Color.parseColor("#333333")

    private var onTap: ((TapArea) -> Unit)? = null
    private var onBannerAdClick: ((NovelReaderAdInfoBean.ReaderAdItem) -> Unit)? = null
    private var onBannerAdFreeClick: (() -> Unit)? = null
    private var onFullAdClick: ((NovelReaderAdInfoBean.ReaderAdItem) -> Unit)? = null
    private var onFullAdFreeClick: (() -> Unit)? = null
    private var onFullAdClose: (() -> Unit)? = null
    private var onReachEnd: (() -> Unit)? = null
    private var onReachStart: (() -> Unit)? = null

    /**
     * Touch state from the latest ACTION_DOWN, which ACTION_UP reads to decide whether the gesture
     * was a pull past an edge.
     */
    private var downY = 0f
    private var atEndOnDown = false
    private var atStartOnDown = false

    /**
     * A separate detector that only looks for single taps; dispatchTouchEvent feeds it, and
     * nothing else consumes its result.
     */
    private val tapDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            val listener = onTap ?: return false
            // Taps on the ad rows belong to their buttons.
            val child = findChildViewUnder(e.x, e.y) ?: return false
            // Only adapter position 0, the chapter text, reports a tap area.
            if (getChildAdapterPosition(child) != 0) return false
            // The cell is worked out on the RecyclerView's own width and height, so it is a place
            // on the screen, not in the chapter: on a 1800px-tall view a tap at y=100 is always in
            // the top band, wherever the text is scrolled.
            listener(ReaderView.tapAreaAt(e.x, e.y, width, height))
            return true
        }
    })

    /**
     * With no item animator, the notify calls in setChapter and reflowInPlace rebind rows without
     * a change animation.
     */
    init {
        layoutManager = LinearLayoutManager(context)
        itemAnimator = null
        adapter = RowAdapter()
    }

    /**
     * Shows a chapter: [text] with [topPx] above it, then [inlineAd] as a banner and [endAd] as
     * the full-page ad when given. The title is already part of the text.
     */
    fun setChapter(
        text: CharSequence,
        endAd: NovelReaderAdInfoBean.ReaderAdItem?,
        inlineAd: NovelReaderAdInfoBean.ReaderAdItem?,
        title: String?,
        topPx: Int
    ) {
        // Clearing and refilling comes before notifyDataSetChanged, so the adapter never reads a
        // half-built list.
        rows.clear()
        // A negative topPx becomes 0, so the top padding of the text row is never negative.
        rows.add(Row.Text(text, topPx.coerceAtLeast(0)))
        inlineAd?.let { rows.add(Row.BannerAd(it)) }
        endAd?.let { rows.add(Row.FullAd(it)) }
        // The title is used only as the content description; the visible title is already inside
        // text.
        contentDescription = title
        // Rebinds every row; the scroll position is left to the caller (scrollToStart or
        // scrollToEnd).
        adapter?.notifyDataSetChanged()
    }

    fun setTextSizePx(px: Float) {
        // Sizes of zero or below are ignored, and so is the size already in use, which avoids a
        // needless reflow.
        if (px <= 0f || px == textSizePx) return
        textSizePx = px
        reflowInPlace()
    }

    private fun reflowInPlace() {
        // The text reflows in place: the line that the reader reads at the top (the activity's
        // getVerticalCharOffset) is scrolled back there once the row is measured at the new size
        // and line spacing.
        val row = findViewHolderForAdapterPosition(0)?.itemView as? TextView
        // -row.top is how far the text row has been scrolled above the list's top edge; the layout
        // line at that height gives the first character on screen. Example: row.top = -1200 finds
        // the line at y=1200, say one that starts at character 1800. The value is null when row 0
        // is off screen or not yet laid out.
        val top = row?.layout?.let { it.getLineStart(it.getLineForVertical(-row.top)) }
        // The adapter also rebinds row 0 with the new size, so views bound later match the size
        // applied here by hand.
        adapter?.notifyItemChanged(0)
        // With no visible text row there is no place to keep, and only the rebind above happens.
        if (row == null || top == null) return
        // The new size and spacing are applied straight to the visible view, and it is measured at
        // its current width, so its layout reflects them before the scroll is computed. In the
        // example, character 1800 may now fall on a line whose top is 1500, giving an offset of
        // -1500.
        row.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx)
        row.setLineSpacing(0f, lineSpacingMultiplier)
        row.measure(MeasureSpec.makeMeasureSpec(row.width, MeasureSpec.EXACTLY), MeasureSpec.UNSPECIFIED)
        (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, -row.layout.getLineTop(row.layout.getLineForOffset(top)))
    }

    /**
     * Integer overload; it goes through the float checks above.
     */
    fun setTextSizePx(px: Int) = setTextSizePx(px.toFloat())

    /**
     * Zero or negative multipliers, and the one already in use, are ignored; otherwise the text
     * reflows in place as it does for a size change.
     */
    fun setLineSpacingMultiplier(multiplier: Float) {
        if (multiplier <= 0f || multiplier == lineSpacingMultiplier) return
        lineSpacingMultiplier = multiplier
        reflowInPlace()
    }

    fun scrollToStart() {
        // stopScroll ends any running fling first, so it cannot carry the list away from the new
        // position.
        stopScroll()
        (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
    }

    /** Scrolls to the last text line (above the ads), so a chapter opened backwards reads on upward. */
    fun scrollToEnd() {
        stopScroll()
        val manager = layoutManager as? LinearLayoutManager ?: return
        val textView = manager.findViewByPosition(0) as? TextView
        val textHeight = textView?.height ?: 0
        // A text row taller than the view is scrolled so that its bottom lines up with the view's
        // bottom: a 5000px text in an 1800px view gets an offset of -3200.
        if (textHeight > height) {
            manager.scrollToPositionWithOffset(0, -(textHeight - height))
        } else {
            // The text fits on one screen, or row 0 is not laid out yet (its height counts as 0),
            // so the list goes to the last row, which makes the ads visible. With no rows the
            // index is clamped to 0.
            manager.scrollToPosition(rows.lastIndex.coerceAtLeast(0))
        }
    }

    fun setOnTapListener(listener: ((TapArea) -> Unit)?) {
        onTap = listener
    }

    fun setOnChapterBannerAdClickListener(listener: ((NovelReaderAdInfoBean.ReaderAdItem) -> Unit)?) {
        onBannerAdClick = listener
    }

    fun setOnChapterBannerAdFreeClickListener(listener: (() -> Unit)?) {
        onBannerAdFreeClick = listener
    }

    fun setOnChapterFullAdClickListener(listener: ((NovelReaderAdInfoBean.ReaderAdItem) -> Unit)?) {
        onFullAdClick = listener
    }

    fun setOnChapterFullAdFreeClickListener(listener: (() -> Unit)?) {
        onFullAdFreeClick = listener
    }

    fun setOnChapterFullAdCloseListener(listener: (() -> Unit)?) {
        onFullAdClose = listener
    }

    fun setOnReachChapterEndListener(listener: (() -> Unit)?) {
        onReachEnd = listener
    }

    fun setOnReachChapterStartListener(listener: (() -> Unit)?) {
        onReachStart = listener
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The detector sees every event before super does, and its result is ignored, so taps are
        // found while the RecyclerView still scrolls and delivers clicks to its children as usual.
        tapDetector.onTouchEvent(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.y
                // canScrollVertically(1) is false when there is no more content below, so
                // atEndOnDown means the drag started at the bottom edge; atStartOnDown is the same
                // for the top.
                atEndOnDown = !canScrollVertically(1)
                atStartOnDown = !canScrollVertically(-1)
            }
            MotionEvent.ACTION_UP -> {
                // A negative dy is a finger moving up. The threshold is 40dp in pixels, for
                // example 110px at a density of 2.75.
                val dy = ev.y - downY
                val pull = EDGE_PULL_DP * resources.displayMetrics.density
                // Only a drag that began at the edge and kept pulling past it counts, so the fling
                // that reaches the edge does not turn the chapter by itself.
                if (dy < -pull && atEndOnDown && !canScrollVertically(1)) {
                    onReachEnd?.invoke()
                } else if (dy > pull && atStartOnDown && !canScrollVertically(-1)) {
                    onReachStart?.invoke()
                }
            }
        }
        // The event always goes on to the RecyclerView, so scrolling and child clicks are
        // unchanged by the edge and tap checks.
        return super.dispatchTouchEvent(ev)
    }

    private class RowHolder(view: View) : ViewHolder(view)

    private inner class RowAdapter : Adapter<RowHolder>() {
        override fun getItemCount(): Int = rows.size

        /**
         * The when covers every Row subclass, so each row maps to exactly one of the three view
         * types.
         */
        override fun getItemViewType(position: Int): Int = when (rows[position]) {
            is Row.Text -> TYPE_TEXT
            is Row.BannerAd -> TYPE_BANNER
            is Row.FullAd -> TYPE_FULL
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
            // TYPE_TEXT builds the plain TextView; any other type builds an ad column, and only
            // TYPE_FULL gets the close button.
            val view: View = when (viewType) {
                TYPE_TEXT -> TextView(parent.context).apply {
                    setTextColor(textColor)
                    val pad = dp(20)
                    // The 20dp side padding and 16dp bottom padding are fixed here; the top
                    // padding is set per chapter in onBindViewHolder.
                    setPadding(pad, 0, pad, dp(16))
                }
                else -> adRow(parent.context, full = viewType == TYPE_FULL)
            }
            // Full width and wrap-content height; the text row grows to the whole chapter's
            // height, which is what makes the list scroll through the text.
            view.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            return RowHolder(view)
        }

        override fun onBindViewHolder(holder: RowHolder, position: Int) {
            when (val row = rows[position]) {
                is Row.Text -> (holder.itemView as TextView).apply {
                    // Only the top padding changes, to the row's topPx; the sides and bottom keep
                    // what onCreateViewHolder set.
                    setPadding(paddingLeft, row.topPx, paddingRight, paddingBottom)
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx)
                    // The outer class's multiplier is named with a label because inside this apply
                    // block lineSpacingMultiplier would refer to the TextView's own property.
                    setLineSpacing(0f, this@VerticalReaderView.lineSpacingMultiplier)
                    text = row.text
                }
                is Row.BannerAd -> bindAd(holder.itemView, row.ad, full = false)
                is Row.FullAd -> bindAd(holder.itemView, row.ad, full = true)
            }
        }
    }

    /**
     * A vertical column with the ad image inside a frame, then the ad-free text. The views get the
     * generated ids so that bindAd can find them again in recycled rows.
     */
    private fun adRow(context: Context, full: Boolean): View {
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            val pad = dp(15)
            setPadding(pad, dp(12), pad, dp(12))
        }
        val frame = FrameLayout(context)
        val image = ImageView(context).apply {
            id = R_ID_IMAGE
            scaleType = ImageView.ScaleType.FIT_XY
            adjustViewBounds = true
        }
        frame.addView(image, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
        // Only full-page rows get the close button; bindAd looks it up only when full is true.
        if (full) {
            val close = TextView(context).apply {
                id = R_ID_CLOSE
                text = "×"
                setTextColor(Color.WHITE)
                setBackgroundColor(0x66000000)
                gravity = Gravity.CENTER
            }
            frame.addView(close, FrameLayout.LayoutParams(dp(28), dp(28), Gravity.END or Gravity.TOP))
        }
        column.addView(frame, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        val free = TextView(context).apply {
            id = R_ID_FREE
            text = "免广告"
            setTextColor(textColor)
            gravity = Gravity.CENTER
            setPadding(0, dp(8), 0, dp(8))
        }
        column.addView(free, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        return column
    }

    private fun bindAd(view: View, ad: NovelReaderAdInfoBean.ReaderAdItem, full: Boolean) {
        val image = view.requireViewById<ImageView>(R_ID_IMAGE)
        // Banner ads keep a 375:90 frame, full-page ads 345:580, as in the paged reader.
        val frameWidth = (width - dp(30)).coerceAtLeast(0)
        image.layoutParams = image.layoutParams.apply {
            // Before the list has a width the frame width is 0, and the image falls back to
            // wrap-content.
            height = if (frameWidth > 0) frameWidth * (if (full) 580 else 90) / (if (full) 345 else 375) else LayoutParams.WRAP_CONTENT
        }
        val url = ad.playAdUrl.orEmpty()
        // With no url the image is cleared, so a recycled row does not keep the previous ad's
        // picture.
        if (url.isNotEmpty()) Glide.with(image).load(url).into(image) else image.setImageDrawable(null)
        // The listener field is read when the click happens, and the ad it receives is the one
        // bound here.
        image.setOnClickListener { (if (full) onFullAdClick else onBannerAdClick)?.invoke(ad) }
        val free = view.requireViewById<TextView>(R_ID_FREE)
        // The ad-free entry shows only when the ad asks for it.
        free.visibility = if (ad.showFreeAdBtn == 1) View.VISIBLE else View.GONE
        free.setOnClickListener { (if (full) onFullAdFreeClick else onBannerAdFreeClick)?.invoke() }
        // Set on every bind, so a recycled full-page row calls the current close listener.
        if (full) view.requireViewById<View>(R_ID_CLOSE).setOnClickListener { onFullAdClose?.invoke() }
    }

    /**
     * Rounds dp to the nearest pixel; the + 0.5f turns the truncation of toInt into rounding for
     * positive values.
     */
    private fun dp(value: Int): Int = (value * resources.displayMetrics.density + 0.5f).toInt()

    private companion object {
        // View types returned by getItemViewType and switched on in onCreateViewHolder.
        const val TYPE_TEXT = 0
        const val TYPE_BANNER = 1
        const val TYPE_FULL = 2
        const val EDGE_PULL_DP = 40
        // Ids made once per process when this class is first used; they tag views inside the ad
        // rows built in code.
        val R_ID_IMAGE = View.generateViewId()
        val R_ID_CLOSE = View.generateViewId()
        val R_ID_FREE = View.generateViewId()
    }
}
