/*
 * Shows a horizontal strip of three tabs inflated from a layout, with the image and text of each
 * tab tracked by position in three parallel id lists. A tap highlights that tab and then passes
 * its index to the registered listener. Calling selectTab from code changes only the highlight and
 * notifies no one.
 */
package com.caltazo.client.activity.kgq.details.basketball.match_info

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.sylaza.caa65eb4ac.R

class BasketballInfoTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var selectedIndex = 0
    /**
     * These three lists line up by position, so index i means the same tab in each, and they must
     * stay the same length because selectTab reads tvIds by positions from ivIds.
     */
    private val tabIds = listOf(
        R.id.relTab1,
        R.id.relTab2,
        R.id.relTab3
    )
    private val ivIds = listOf(
        R.id.ivTab1,
        R.id.ivTab2,
        R.id.ivTab3
    )
    private val tvIds = listOf(
        R.id.tvTab1,
        R.id.tvTab2,
        R.id.tvTab3
    )

    // 添加点击监听器
    private var onTabSelectedListener: ((index: Int) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        // Passing true attaches the inflated children to this view, which is what lets
        // findViewById on this find the tabs.
        LayoutInflater.from(context).inflate(R.layout.view_basketball_info_tab, this, true)

        initTabs()
        // The listener is still null here, so the starting selection of tab 0 notifies nothing.
        selectTab(0)
    }

    private fun initTabs() {
        tabIds.forEachIndexed { index, id ->
            findViewById<View>(id).setOnClickListener {
                selectTab(index)
                // The highlight changes before the listener runs, so the listener sees the new
                // selection already drawn.
                onTabSelectedListener?.invoke(index)
            }
        }
    }

    /**
     * An index outside 0..2 matches no tab, so every tab is shown unselected.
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

    fun setTitle(home: String, away: String) {
        findViewById<TextView>(tvIds[0]).text = home
        // Only the first and third labels are set, and the middle tab keeps whatever text the
        // layout gives it.
        findViewById<TextView>(tvIds[2]).text = away
    }
}
