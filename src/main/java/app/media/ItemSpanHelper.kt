package app.media

import android.view.View

/**
 * Sizes the cells of one row of covers to the same column width: each cover gets the width and
 * the cover aspect height (ViewSizeUtils.setViewWidthByRatio), each spacer column the width alone.
 * Views are collected with addView/addSpacer and sized together by finish().
 */
class ItemSpanHelper(private val itemWidth: Int) {

    private val views = mutableListOf<View>()
    private val spacers = mutableListOf<View>()

    fun addView(view: View): ItemSpanHelper {
        views.add(view)
        return this
    }

    fun addSpacer(view: View): ItemSpanHelper {
        spacers.add(view)
        return this
    }

    fun finish() {
        @Suppress("DEPRECATION")
        views.forEach { ViewSizeUtils.setViewWidthByRatio(it, itemWidth) }
        spacers.forEach { ViewSizeUtils.setViewWidth(it, itemWidth) }
        views.clear()
        spacers.clear()
    }
}
