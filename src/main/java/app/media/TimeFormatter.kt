/*
 * Turns second-based Unix timestamps into display text. formatDate gives month and day, adding the
 * year only when it differs from the current year. formatRelativeTime chooses a relative phrase
 * from string resources and hands times more than 16 days old to formatDate.
 */
package app.media

import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.TestApp

import java.util.Calendar

object TimeFormatter {

    /**
     * 格式化Unix时间戳为 "XX月XX日" 或 "YYYY年XX月XX日"（非当前年份）
     *
     * @param timestamp 秒级Unix时间戳
     * @return 格式化后的日期字符串
     */
    fun formatDate(timestamp: Long): String {
        val now = Calendar.getInstance()
        val currentYear = now.get(Calendar.YEAR)

        val calendarTime = Calendar.getInstance()
        // Seconds are scaled to milliseconds; Calendar uses the default time zone, so the day
        // shown depends on the device.
        calendarTime.timeInMillis = timestamp * 1000L

        val targetYear = calendarTime.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so one is added; March gives 3, printed as "03".
        val month = calendarTime.get(Calendar.MONTH) + 1
        val day = calendarTime.get(Calendar.DAY_OF_MONTH)

        val yearStr = if (targetYear == currentYear) "" else "${targetYear}年"
        return String.format("%s%02d月%02d日", yearStr, month, day)
    }

    /**
     * 将秒级时间戳转换为相对时间描述
     *
     * 规则：
     * - 5分钟内：R.string.just
     * - 5~15分钟：5分钟前
     * - 15~30分钟：15分钟前
     * - 30分钟~1小时：30分钟前
     * - 1小时~1天：X小时前
     * - 1天~16天：X天前
     * - 16天以上：显示具体日期
     *
     * @param timestamp 秒级Unix时间戳
     * @return 相对时间描述字符串
     */
    fun formatRelativeTime(timestamp: Long): String {
        // Zero means no timestamp and yields an empty string.
        if (timestamp == 0L) return ""

        val now = System.currentTimeMillis() / 1000L
        val diff = now - timestamp

        // Bounds are inclusive and checked in order; a future timestamp gives a negative diff and
        // lands in the first branch.
        return when {
            diff <= 300 -> TestApp.getContext().getString(R.string.just)
            diff <= 900 -> TestApp.getContext().getString(R.string.minutes_ago_5)
            diff <= 1800 -> TestApp.getContext().getString(R.string.minutes_ago_15)
            diff <= 3600 -> TestApp.getContext().getString(R.string.minutes_ago_30)
            diff <= 86400 -> {
                val seconds = diff % 3600
                val count = diff / 3600
                // An exact hour multiple counts one less: a diff of 7200 gives 1, 7201 gives 2,
                // and 86400 gives 23.
                val value = if (seconds == 0L) count - 1 else count
                "${value}${TestApp.getContext().getString(R.string.hour_ago)}"
            }
            // 1382400 seconds is 16 days; a diff of 172800 gives 1 and the bound itself gives 15.
            diff <= 1382400 -> {
                val seconds = diff % 86400
                val count = diff / 86400
                val value = if (seconds == 0L) count - 1 else count
                "${value}${TestApp.getContext().getString(R.string.day_ago)}"
            }
            else -> formatDate(timestamp)
        }
    }
}
