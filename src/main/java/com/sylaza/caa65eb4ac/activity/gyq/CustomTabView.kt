/*
 * Draws a horizontal row of text tabs and tracks which one is selected; each tab is an item layout
 * holding a centred title and an indicator image pinned to the bottom. setTabs stores the titles
 * and rebuilds every item, while selectTab restyles only the old and new items in place by child
 * position. A click selects the tab first and then calls onTabSelectedListener, so the listener
 * can move the selection again.
 */
package com.sylaza.caa65eb4ac.activity.gyq

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.sylaza.caa65eb4ac.R

class CustomTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Kept across rebuilds, so setTabs styles whichever index was last selected; it starts at 0,
     * so the first tab is selected at first.
     */
    private var selectedIndex = 0
    private var titles: List<String> = emptyList()
    var onTabSelectedListener: ((Int) -> Unit)? = null

    init {
        orientation = HORIZONTAL
    }

    fun setTabs(titles: List<String>) {
        this.titles = titles
        rebuildTabs()
    }

    fun rebuildTabs() {
        // Clearing the old items keeps child index i equal to title index i, which selectTab
        // relies on.
        removeAllViews()
        titles.forEachIndexed { index, title ->
            val itemView = ConstraintLayout(context).apply {
                layoutParams = LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.MATCH_PARENT
                )

                // Title部分（居中）
                val titleView = TextView(context).apply {
                    id = generateViewId()
                    text = title
                    setPadding(16.dpToPx(), 0, 16.dpToPx(), 0)
                    gravity = Gravity.CENTER

                    // Must match what selectTab applies: a selected tab has a 20sp white title and
                    // a visible indicator, and an unselected tab has a 16sp title in the
                    // unselected colour with the indicator hidden.
                    textSize = if (index == selectedIndex) 20f else 16f
                    setTextColor(
                        Color.parseColor(
                            if (index == selectedIndex) "#FFFFFF" else "#59FFFFFF"
                        )
                    )

                    layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    }

                }

                // The title is added first and the indicator second, and selectTab reads them back
                // as child 0 and child 1.
                addView(titleView)

                // Indicator部分（固定位置，紧贴底部）
                val indicatorView = ImageView(context).apply {
                    id = generateViewId()
                    setImageResource(R.mipmap.icon_gyq_tab_bg)
                    scaleType = ImageView.ScaleType.FIT_XY
                    visibility = if (index == selectedIndex) VISIBLE else GONE

                    layoutParams = ConstraintLayout.LayoutParams(
                        51.dpToPx(),
                        18.dpToPx()
                    ).apply {
                        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                        endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    }
                }
                addView(indicatorView)

                setOnClickListener {
                    selectTab(index)
                    onTabSelectedListener?.invoke(index)
                }
            }
            addView(itemView)
        }
    }
    // 增量更新选中状态
    fun selectTab(newIndex: Int) {
        // Selecting the current tab again does nothing, so the pager callback's setCurrentItem
        // does not restyle the tab that is already shown.
        if (newIndex == selectedIndex) return

        // 更新旧标签状态
        (getChildAt(selectedIndex) as? ConstraintLayout)?.let { oldItem ->
            (oldItem.getChildAt(0) as? TextView)?.apply {
                textSize = 16f
                setTextColor(Color.parseColor("#59FFFFFF"))
            }
            (oldItem.getChildAt(1) as? ImageView)?.visibility = GONE
        }

        // 更新新标签状态
        (getChildAt(newIndex) as? ConstraintLayout)?.let { newItem ->
            (newItem.getChildAt(0) as? TextView)?.apply {
                textSize = 20f
                setTextColor(Color.parseColor("#FFFFFF"))
            }
            (newItem.getChildAt(1) as? ImageView)?.visibility = VISIBLE
        }

        // Updated only after both items are restyled, because the old item is found through the
        // previous value. An index with no child still becomes selected: getChildAt returns null
        // and the casts skip the styling.
        selectedIndex = newIndex
    }
    /**
     * Changes only the styling and never calls onTabSelectedListener.
     */
    fun setCurrentItem(index: Int) {
        selectTab(index)
    }

    fun Int.dpToPx(): Int {
        // Rounds to the nearest pixel by adding 0.5 before truncating; for example, 51 dp at
        // density 1.5 gives 76.5 + 0.5 = 77 px.
        return (this * resources.displayMetrics.density + 0.5f).toInt()
    }
}
