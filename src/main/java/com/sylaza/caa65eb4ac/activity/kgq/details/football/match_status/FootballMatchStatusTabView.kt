/*
 * Builds a two-tab header from an inflated layout in which each tab has a clickable container, an
 * indicator image and a title text. Each tab's views are looked up by position in three parallel
 * id lists. A click restyles the tabs through selectTab, then reports the index to the host's
 * listener, then records the click with the Sensors Data tracking helper.
 */
package com.sylaza.caa65eb4ac.activity.kgq.details.football.match_status

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.sylaza.caa65eb4ac.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class FootballMatchStatusTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Index i in tabIds, ivIds and tvIds must name parts of the same tab, because selectTab and
     * setTitle pair them by position.
     */
    private val tabIds = listOf(
        R.id.relTab1,
        R.id.relTab2
    )

    private val ivIds = listOf(
        R.id.ivTab1,
        R.id.ivTab2
    )

    private val tvIds = listOf(
        R.id.tvTab1,
        R.id.tvTab2
    )

    // 当前选中下标（默认第1个）
    private var selectedIndex = 0

    // 点击回调
    private var onTabSelectedListener: ((index: Int) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        LayoutInflater.from(context).inflate(
            R.layout.view_football_match_data_tab,
            this,
            true
        )
        // No listener can be set yet, so the initial selectTab(0) that follows restyles without
        // notifying anyone.
        initTabs()
        // 初始默认选中第一个
        selectTab(0)
    }

    private fun initTabs() {
        tabIds.forEachIndexed { index, id ->
            val tabView = findViewById<View>(id)
            tabView.setOnClickListener {
                selectTab(index)
                // The listener is read at click time, so one registered after construction still
                // gets clicks; with none set, the tab still restyles.
                onTabSelectedListener?.invoke(index)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    /**
     * 选中某个tab（核心逻辑）
     */
    fun selectTab(index: Int) {
        selectedIndex = index

        ivIds.forEachIndexed { i, ivId ->
            val iv = findViewById<ImageView>(ivId)
            val tv = findViewById<TextView>(tvIds[i])
            // Example: selectTab(1) hides the first indicator, greys its text and shows the second
            // in white; an index outside 0..1 greys both without error.
            val isSelected = (i == index)

            if (isSelected) {
                iv.visibility = VISIBLE
                tv.setTextColor(ContextCompat.getColor(context, R.color.white))
            } else {
                iv.visibility = GONE
                tv.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
            }
        }
    }

    /**
     * 设置点击监听
     */
    fun setOnTabSelectedListener(listener: (Int) -> Unit) {
        this.onTabSelectedListener = listener
    }

    /**
     * 设置Tab文字
     */
    fun setTitle(home: String, away: String) {
        findViewById<TextView>(tvIds[0]).text = home
        findViewById<TextView>(tvIds[1]).text = away
    }
}
