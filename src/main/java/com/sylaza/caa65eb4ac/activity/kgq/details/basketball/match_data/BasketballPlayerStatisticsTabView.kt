/*
 * A two-tab switcher whose titles setTitle fills with the home and away names. The three id lists
 * are aligned by index, so tab i, its indicator icon and its title all sit at position i. A click
 * goes through selectTab, which restyles both tabs, and then notifies the listener. Calling
 * selectTab directly restyles the tabs without notifying anyone.
 */
package com.sylaza.caa65eb4ac.activity.kgq.details.basketball.match_data

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.sylaza.caa65eb4ac.R

class BasketballPlayerStatisticsTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val tabIds = listOf(R.id.relTab1, R.id.relTab2)
    private val ivIds = listOf(R.id.ivTab1, R.id.ivTab2)
    private val tvIds = listOf(R.id.tvTab1, R.id.tvTab2)

    private var onTabSelectedListener: ((Int) -> Unit)? = null

    private var selectedIndex = 0

    init {
        orientation = HORIZONTAL
        LayoutInflater.from(context).inflate(R.layout.view_basketball_player_statistics_tab, this, true)
        initTabs()
        // Tab 0 starts selected, and no listener exists yet, so nothing is notified.
        selectTab(0)
    }

    private fun initTabs() {
        tabIds.forEachIndexed { index, id ->
            findViewById<View>(id).setOnClickListener {
                selectTab(index)
                // The listener runs after the restyle, so the chosen tab is already highlighted
                // when it is called.
                onTabSelectedListener?.invoke(index)
            }
        }
    }

    /**
     * An index outside 0..1 matches no tab, so both tabs end up grey with their icons hidden, and
     * no error is raised.
     */
    fun selectTab(selectedIndex: Int) {
        this.selectedIndex = selectedIndex
        ivIds.forEachIndexed { i, ivId ->
            val iv = findViewById<ImageView>(ivId)
            val tv = findViewById<TextView>(tvIds[i])
            if (i == selectedIndex) {
                iv.visibility = View.VISIBLE
                tv.setTextColor(ContextCompat.getColor(context, R.color.white))
            } else {
                iv.visibility = View.GONE
                tv.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
            }
        }
    }

    fun setOnTabSelectedListener(listener: (Int) -> Unit) {
        onTabSelectedListener = listener
    }

    fun setTitle(home: String, away: String) {
        findViewById<TextView>(tvIds[0]).text = home
        findViewById<TextView>(tvIds[1]).text = away
    }
}
