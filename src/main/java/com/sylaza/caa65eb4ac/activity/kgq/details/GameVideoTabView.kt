/*
 * Builds a horizontal bar of five tabs from a layout; a tab click restyles the tabs through
 * selectTab and then passes the tab's position to the listener. setIsEsports narrows the active id
 * lists to the last two tabs and hides the first three, then re-binds clicks and selects position
 * 0. Indexes seen by selectTab and the listener are positions in the active lists, not among all
 * five tabs.
 */
package com.sylaza.caa65eb4ac.activity.kgq.details

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.sylaza.caa65eb4ac.R

class GameVideoTabView : LinearLayout {

    private var selectedIndex = 0
    private val tabIdsAll = listOf(R.id.relTab1, R.id.relTab2, R.id.relTab3, R.id.relTab4, R.id.relTab5)
    private val ivIdsAll = listOf(R.id.ivTab1, R.id.ivTab2, R.id.ivTab3, R.id.ivTab4, R.id.ivTab5)
    private val tvIdsAll = listOf(R.id.tvTab1, R.id.tvTab2, R.id.tvTab3, R.id.tvTab4, R.id.tvTab5)
    /**
     * These are the active id lists. In esports mode, index 0 here means the fourth tab.
     */
    private var tabIds = tabIdsAll
    private var ivIds = ivIdsAll
    private var tvIds = tvIdsAll
    private var onTabSelectedListener: ((Int) -> Unit)? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = HORIZONTAL
        LayoutInflater.from(context).inflate(R.layout.view_game_video_tab, this, true)
        initTabs()
        selectTab(0)
    }

    private fun initTabs() {
        // Setting a click listener replaces the old one on that view, so calling this again
        // re-maps each visible tab to its new position.
        tabIds.forEachIndexed { index, id ->
            findViewById<View>(id).setOnClickListener {
                selectTab(index)
                onTabSelectedListener?.invoke(index)
            }
        }
    }

    /**
     * 选中指定 tab，其他恢复未选中状态
     */
    fun selectTab(selectedIndex: Int) {
        this.selectedIndex = selectedIndex
        // With esports active, selectTab(1) colours ivTab5 white, shows tvTab5, greys ivTab4 and
        // hides tvTab4. Tabs outside ivIds are left untouched.
        ivIds.forEachIndexed { i, ivId ->
            val iv = findViewById<TextView>(ivId)
            val tv = findViewById<View>(tvIds[i])
            if (i == selectedIndex) {
                iv.setTextColor(ContextCompat.getColor(context, R.color.white))
                iv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                tv.visibility = View.VISIBLE
            } else {
                iv.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
                iv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                tv.visibility = View.GONE
            }
        }
    }
    /**
     * 根据 isEsports 显示/隐藏 tab，并选中第一个
     */
    fun setIsEsports(isEsports: Boolean) {
        if (isEsports) {
            tabIds = listOf(tabIdsAll[3], tabIdsAll[4])
            ivIds = listOf(ivIdsAll[3], ivIdsAll[4])
            tvIds = listOf(tvIdsAll[3], tvIdsAll[4])
        } else {
            tabIds = tabIdsAll
            ivIds = ivIdsAll
            tvIds = tvIdsAll
        }
        // Visibility is set across all five tabs: in esports mode indexes 0 to 2 are hidden and 3
        // to 4 are shown; otherwise all five are shown.
        tabIdsAll.forEachIndexed { index, id ->
            findViewById<View>(id).visibility =
                if (isEsports && index < 3) View.GONE else View.VISIBLE
        }
        initTabs()
        selectTab(0) // 默认选中第一个
    }
    /**
     * 设置 tab 选中监听
     */
    fun setOnTabSelectedListener(listener: ((Int) -> Unit)) {
        this.onTabSelectedListener = listener
    }

}
