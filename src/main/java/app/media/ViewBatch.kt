/*
 * Collects views into two lists, skipping nulls, then flushViews applies the constructor's state
 * to each, giving primary views setViewWidth and secondary views setViewWidthByRatio.
 */
package app.media

import android.view.View

class ViewBatch(private val state: Int) {
    private val primaryViews = ArrayList<View>()
    private val secondaryViews = ArrayList<View>()

    fun addPrimaryView(v: View?): ViewBatch {
        v?.let { primaryViews.add(v) }
        return this
    }

    fun addSecondaryView(v: View?): ViewBatch {
        v?.let { secondaryViews.add(v) }
        return this
    }

    /**
     * The lists are never cleared, so calling this again resizes the same views again.
     */
    fun flushViews(): Unit {
        primaryViews.forEach {
            ViewSizeUtils.setViewWidth(it, state)
        }
        secondaryViews.forEach {
            ViewSizeUtils.setViewWidthByRatio(it, state)
        }
    }
}
