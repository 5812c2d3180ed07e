/*
 * Draws a row of text tabs above a thin bar that slides under the selected tab. Styling is read
 * first, then the tab row and the indicator are stacked vertically. setTabs builds one TextView
 * per title and selects the initial tab after layout. Taps and that initial selection both go
 * through selectTab, which recolors the tabs, moves the indicator and can notify the listener.
 */
package com.sylaza.caa65eb4ac.activity.novelandmanga.search

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.sylaza.caa65eb4ac.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class SimpleTabSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val tabContainer: LinearLayout
    private val indicator: View
    /**
     * These are defaults; init replaces each one whose styleable attribute is set.
     */
    private var selectedColor = Color.parseColor("#2FE6AF")
    private var tabMargin = dpToPx(0)
    private var unselectedColor = Color.parseColor("#999999")
    private var textSize = 17f
    private var indicatorHeight = dpToPx(2)
    private var indicatorWidth = dpToPx(40)
    /**
     * This starts at 0 before any tabs exist, which is why setTabs forces the first selection.
     */
    private var selectedIndex = 0
    val selectedTabIndex: Int
        get() = selectedIndex
    private val tabViews = mutableListOf<TextView>()
    private var tabSelectedListener: ((index: Int) -> Unit)? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.START

        // Attributes are read before the child views are built so that the indicator gets the
        // styled color and size.
        val a = context.obtainStyledAttributes(attrs, R.styleable.SimpleTabSwitchView)
        selectedColor = a.getColor(R.styleable.SimpleTabSwitchView_sts_selectedColor, selectedColor)
        tabMargin = a.getDimensionPixelSize(R.styleable.SimpleTabSwitchView_sts_tabMargin, tabMargin)
        unselectedColor = a.getColor(R.styleable.SimpleTabSwitchView_sts_unselectedColor, unselectedColor)
        // The dimension comes back in pixels, but TextView.textSize expects sp. The default is
        // turned into pixels and the result is turned back into sp. At scaledDensity 2, the 17sp
        // default becomes 34px and then 17 again.
        textSize = a.getDimension(R.styleable.SimpleTabSwitchView_sts_textSize, spToPx(textSize)).pxToSp()
        indicatorHeight = a.getDimensionPixelSize(R.styleable.SimpleTabSwitchView_sts_indicatorHeight, indicatorHeight)
        indicatorWidth = a.getDimensionPixelSize(R.styleable.SimpleTabSwitchView_sts_indicatorWidth, indicatorWidth)
        a.recycle()

        tabContainer = LinearLayout(context).apply {
            orientation = HORIZONTAL
            gravity = Gravity.START
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        }

        indicator = View(context).apply {
            setBackgroundColor(selectedColor)
            layoutParams = LayoutParams(indicatorWidth, indicatorHeight)
        }

        addView(tabContainer)
        addView(indicator)
    }

    /**
     * 设置 tabs
     */
    fun setTabs(tabs: List<String>, initialIndex: Int) {
        tabContainer.removeAllViews()
        tabViews.clear()

        tabs.forEachIndexed { index, tabText ->
            val tabView = createTabView(tabText, index)
            tabContainer.addView(tabView)
            tabViews.add(tabView)
        }

        // 🧠 在 layout 只有一次后再更新 indicator 位置
        post {
            // Before layout every tab's left and width are 0. force skips the same-index early
            // return, which matters when initialIndex is 0. notify false keeps the listener silent
            // for the initial tab.
            selectTab(initialIndex, notify = false, force = true)
        }
    }

    fun createTabView(title: String, index: Int): TextView {
        val tab = TextView(context).apply {
            text = title
            this.textSize = this@SimpleTabSwitchView.textSize
            gravity = Gravity.CENTER_VERTICAL
            setTextColor(unselectedColor)
            setPadding(dpToPx(12), dpToPx(8), dpToPx(12), dpToPx(8))
            val params = ViewGroup.MarginLayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )

            // Only tabs after the first get the margin, so it spaces tabs apart without indenting
            // the row.
            if (index > 0) {
                params.marginStart = tabMargin
            }

            layoutParams = params
            setOnClickListener { view ->
                selectTab(index, notify = true)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
        return tab
    }

    /**
     * index must be a valid position in tabViews, or tabViews[index] throws.
     */
    fun selectTab(index: Int, notify: Boolean, force: Boolean = false) {
        if (!force && index == selectedIndex) return
        selectedIndex = index

        tabViews.forEachIndexed { i, tab ->
            tab.setTextColor(if (i == index) selectedColor else unselectedColor)
        }
        animateIndicatorTo(tabViews[index])
        if (notify) tabSelectedListener?.invoke(index)
    }

    fun setOnTabSelectedListener(listener: (index: Int) -> Unit) {
        tabSelectedListener = listener
    }

    fun animateIndicatorTo(target: View) {
        // For a tab with left 100 and width 80 and a 40px indicator: 100 + 40 - 20 = 120. left is
        // measured within tabContainer.
        val newX = target.left + target.width / 2 - indicatorWidth / 2
        indicator.animate()
            .x(newX.toFloat())
            .setDuration(200)
            .start()
    }

    /**
     * The result is truncated, so 2dp at density 1.5 gives 3px.
     */
    fun dpToPx(dp: Int) = (dp * resources.displayMetrics.density).toInt()
    fun spToPx(sp: Float) = sp * resources.displayMetrics.scaledDensity
    fun Float.pxToSp() = this / resources.displayMetrics.scaledDensity


}
