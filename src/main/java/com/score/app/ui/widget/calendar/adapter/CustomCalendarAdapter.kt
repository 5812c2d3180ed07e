package com.score.app.ui.widget.calendar.adapter

import android.app.Activity
import android.view.View
import calendarbean.DateBean
import calendarbean.DayMatchBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.javabean.CalendarMatch
import java.util.Calendar

/**
 * The day cells of one month (seven to a row): blank cells up to the 1st's weekday, then one
 * cell per day with that day's match count once updateData has filled it.
 */
class CustomCalendarAdapter(val dateBean: DateBean?, private val activity: Activity?) :
    BaseQuickAdapter<DayMatchBean, BaseViewHolder>(R.layout.layout_item_panda_calendar_day, daysOf(dateBean)) {

    /** Puts each day's count ("yyyy-MM-dd" in match_month) on its cell of this month. */
    fun updateData(list: List<CalendarMatch>) {
        val prefix = dateBean?.toString() + "-"
        data.forEach { it.num = 0 }
        list.forEach { match ->
            if (match.match_month.startsWith(prefix)) {
                val day = match.match_month.substring(prefix.length).take(2).toIntOrNull() ?: return@forEach
                data.firstOrNull { it.day == day }?.num = match.num
            }
        }
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: DayMatchBean) {
        if (item.day == 0) {
            helper.itemView.visibility = View.INVISIBLE
            return
        }
        helper.itemView.visibility = View.VISIBLE
        helper.setText(R.id.id_item_panda_calendar_day_day, item.day.toString())
        helper.setText(R.id.id_item_panda_calendar_day_extra_info, if (item.num > 0) item.num.toString() else "")
    }

    companion object {
        private fun daysOf(dateBean: DateBean?): MutableList<DayMatchBean> {
            val list = ArrayList<DayMatchBean>()
            if (dateBean == null) return list
            val c = Calendar.getInstance()
            c.clear()
            c.set(dateBean.year, dateBean.month - 1, 1)
            repeat(c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY) { list.add(DayMatchBean(0)) }
            for (d in 1..c.getActualMaximum(Calendar.DAY_OF_MONTH)) list.add(DayMatchBean(d))
            return list
        }
    }
}
