/*
 * Shows a horizontal strip of four period tabs, with each tab's image and text tracked by position
 * in three parallel id lists. A tap highlights that tab and then reports its index to the
 * listener. Calling selectTab from code updates only the appearance. The labels come from the
 * layout alone.
 */
package com.caltazo.client.activity.kgq.details.basketball.match_status

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.sylaza.caa65eb4ac.R

class BasketballPeriodTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var selectedIndex = 0
    /**
     * The lists are parallel: position i in each refers to the same tab. selectTab indexes tvIds
     * with positions from ivIds, so all three lists need four entries.
     */
    private val tabIds = listOf(
        R.id.relTab1,
        R.id.relTab2,
        R.id.relTab3,
        R.id.relTab4
    )
    private val ivIds = listOf(
        R.id.ivTab1,
        R.id.ivTab2,
        R.id.ivTab3,
        R.id.ivTab4
    )
    private val tvIds = listOf(
        R.id.tvTab1,
        R.id.tvTab2,
        R.id.tvTab3,
        R.id.tvTab4
    )

    // 添加点击监听器
    private var onTabSelectedListener: ((index: Int) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        // Attaching to this view is what lets findViewById locate the tab children.
        LayoutInflater.from(context).inflate(R.layout.view_basketball_period_tab, this, true)

        initTabs()
        // No listener is set yet, so selecting tab 0 here notifies nothing.
        selectTab(0)
    }

    private fun initTabs() {
        tabIds.forEachIndexed { index, id ->
            findViewById<View>(id).setOnClickListener {
                selectTab(index)
                // The listener runs after the highlight has already moved to the tapped tab.
                onTabSelectedListener?.invoke(index)
            }
        }
    }

    /**
     * An index outside 0..3 highlights no tab, because it matches no position.
     */
    fun selectTab(selectedIndex: Int) {
        this.selectedIndex = selectedIndex

        ivIds.forEachIndexed { i, ivId ->
            val iv = findViewById<ImageView>(ivId)
            val tv = findViewById<TextView>(tvIds[i])

            if (i == selectedIndex) {
                iv.visibility = VISIBLE
                tv.setTextColor(ContextCompat.getColor(context, R.color.white))
            } else {
                iv.visibility = GONE
                tv.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
            }
        }
    }

    fun setOnTabSelectedListener(listener: (index: Int) -> Unit) {
        onTabSelectedListener = listener
    }
}
