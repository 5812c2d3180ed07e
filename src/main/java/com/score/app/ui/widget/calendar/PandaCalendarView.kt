/*
 * Month entries are built once per callback from its start and end dates, and the pager's page
 * positions index straight into that list. Grids are created only for the pages the pager asks for
 * and kept by position in a sparse array until the pager drops them, which is how currentView
 * finds the shown grid. The arrows, swipes and setSelectedDate all lead to showMonth, which sets
 * the title and calls monthChanged. setBusy blocks both the arrows and swiping.
 */
package com.score.app.ui.widget.calendar

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import calendarbean.DateBean
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.ui.widget.CustomViewPager
import java.util.Calendar
import java.util.Date

/**
 * A month calendar: one page per month from the callback's start date to its end date, each page
 * a seven-column grid with the callback's adapter. Turning to a month reports it through
 * monthChanged so the caller can load that month's data; while busy the months can't be turned.
 */
class PandaCalendarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface Callback<T> {
        fun monthChanged(dateBean: DateBean?)
        fun onDayOfMonthSelected(year: Int, month: Int, day: Int, dayMatch: T?)
        fun onTodayClick()
        fun getStartDate(): Date
        fun getEndDate(): Date
        fun getCustomAdapter(dateBean: DateBean): RecyclerView.Adapter<*>
    }

    private val pager: CustomViewPager
    private val title: TextView
    /**
     * One entry per month of the range, in order; an entry's index is its page position.
     */
    private val months = ArrayList<DateBean>()
    /**
     * Only the grids the pager has instantiated and not yet destroyed.
     */
    private val pages = SparseArray<View>()
    /**
     * Star-projected because the view never uses the callback's day-match type itself.
     */
    private var callback: Callback<*>? = null
    private var busy = false

    /** The grid of the month shown now (null before the pager has laid it out). */
    val currentView: View?
        get() = pages.get(pager.currentItem)

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.layout_panda_custom_calendar_view, this, true)
        pager = findViewById(R.id.id_layout_panda_custom_calendar_month_view_pager)
        title = findViewById(R.id.id_panda_custom_calendar_view_current_month)
        pager.setIsCanScroll(true)
        findViewById<View>(R.id.id_panda_custom_calendar_view_previous_month).setOnClickListener {
            if (!busy && pager.currentItem > 0) pager.currentItem = pager.currentItem - 1
        }
        findViewById<View>(R.id.id_panda_custom_calendar_view_next_month).setOnClickListener {
            if (!busy && pager.currentItem < months.size - 1) pager.currentItem = pager.currentItem + 1
        }
        findViewById<View>(R.id.id_panda_custom_calendar_view_today).setOnClickListener {
            callback?.onTodayClick()
        }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                showMonth(position)
            }
        })
    }

    fun setCallback(callback: Callback<*>) {
        this.callback = callback
        months.clear()
        pages.clear()
        val c = Calendar.getInstance()
        c.time = callback.getStartDate()
        val end = Calendar.getInstance()
        end.time = callback.getEndDate()
        // Months are compared as year times 12 plus month so the loop crosses year ends; a start
        // in November of one year and an end in February of the next yield four entries.
        while (c.get(Calendar.YEAR) * 12 + c.get(Calendar.MONTH) <= end.get(Calendar.YEAR) * 12 + end.get(Calendar.MONTH)) {
            // Calendar.MONTH is 0-based while DateBean keeps a 1-based month.
            months.add(DateBean(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1))
            c.set(Calendar.DAY_OF_MONTH, 1)
            c.add(Calendar.MONTH, 1)
        }
        // Grids of a former range were cleared above, so currentView can't return a stale one.
        pager.adapter = MonthAdapter()
        // Opens on the current month, clamped into the range, and reports it.
        setSelectedDate(Date())
    }

    /** Turns to the month of date (clamped to the calendar's range) and reports that month. */
    fun setSelectedDate(date: Date) {
        // An end month before the start month leaves no months and nothing to select.
        if (months.isEmpty()) return
        val index = indexOf(date)
        // The pager fires onPageSelected only when its item changes, so an index equal to the
        // current item is reported directly; for example, right after a new adapter is set, with
        // today in the first month, the index 0 equals currentItem 0.
        if (index == pager.currentItem) showMonth(index) else pager.setCurrentItem(index, false)
    }

    fun setBusy(busy: Boolean) {
        this.busy = busy
        pager.setIsCanScroll(!busy)
    }

    private fun indexOf(date: Date): Int {
        if (months.isEmpty()) return 0
        val c = Calendar.getInstance()
        c.time = date
        val first = months[0]
        // With the first entry in month 11 of year Y, a date in January of Y+1 gives 1*12 + 0 + 1
        // - 11 = 2, the third page.
        val index = (c.get(Calendar.YEAR) - first.year) * 12 + c.get(Calendar.MONTH) + 1 - first.month
        // Dates before the first or after the last month land on the end pages.
        return index.coerceIn(0, months.size - 1)
    }

    private fun showMonth(position: Int) {
        // Positions outside the list are ignored.
        val month = months.getOrNull(position) ?: return
        title.text = month.toString()
        callback?.monthChanged(month)
    }

    private inner class MonthAdapter : PagerAdapter() {
        override fun getCount(): Int = months.size

        /**
         * Each page object is its grid view.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val grid = RecyclerView(container.context)
            grid.layoutManager = GridLayoutManager(container.context, 7)
            // The adapter is set only in setCallback, after the callback, so it is present here;
            // each month gets its own adapter from the callback.
            grid.adapter = callback!!.getCustomAdapter(months[position])
            container.addView(grid)
            // Kept until destroyItem removes it, so currentView sees only attached grids.
            pages.put(position, grid)
            return grid
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
            pages.remove(position)
        }
    }
}
