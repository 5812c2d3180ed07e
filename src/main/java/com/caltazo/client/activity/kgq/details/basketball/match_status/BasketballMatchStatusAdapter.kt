/*
 * Binds play-by-play situation rows into a list. Each row shows the period with a formatted clock,
 * the score and the event text. A team icon is loaded from the home or away URL given to the
 * constructor, picked by the row's team code.
 */
package com.caltazo.client.activity.kgq.details.basketball.match_status

import app.media.ImageLoader

import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.javabean.BasketballMatchStatusData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class BasketballMatchStatusAdapter(private val homeIcon: String, private val awayIcon: String) : BaseQuickAdapter<BasketballMatchStatusData.Situation, BaseViewHolder>(R.layout.item_basektball_match_status_item) {


    /**
     * Turns a raw seconds value into MM:SS. For example, "125" gives 2 minutes and 5 seconds,
     * which is "02:05". "90.7" is cut to 90 seconds, which is "01:30". A null, blank or
     * non-numeric value gives "00:00".
     */
    fun formatToTime(original: String?): String {
        if (original.isNullOrBlank()) return "00:00"
        val secondsStr = original

        // 1. 如果字符串中没有冒号，认为它是总秒数
        if (!secondsStr.contains(":")) {
            val totalSeconds = secondsStr.toDoubleOrNull()?.toInt() ?: return "00:00"
            val minutes = totalSeconds / 60
            val seconds = totalSeconds % 60
            return "%02d:%02d".format(minutes, seconds)
        }

        // 2. 含冒号则视为已是 MM:SS 格式，直接返回
        return secondsStr
    }

    override fun convert(helper: BaseViewHolder, item: BasketballMatchStatusData.Situation?) {
        // The setText calls are chained because each one returns the same holder.
        helper.setText(R.id.tvTime,"${item?.section} ${formatToTime(item?.time)}")
            .setText(R.id.tvScore, item?.score)
            .setText(R.id.tvContent,item?.text)

        // With this holder, setGone(id, true) shows the view and false hides it. Code 0 hides the
        // icon, 1 uses the home icon and 2 the away icon. Any other value leaves the icon view as
        // it was.
        when(item?.team) {
            0 -> {
                helper.setGone(R.id.teamIcon,false)
            }
            1 -> {
                helper.setGone(R.id.teamIcon,true)
                ImageLoader.loadTeamNullImage(mContext,helper.getView(R.id.teamIcon),homeIcon)
            }
            2 -> {
                helper.setGone(R.id.teamIcon,true)
                ImageLoader.loadTeamNullImage(mContext,helper.getView(R.id.teamIcon),awayIcon)
            }


        }

    }
}
