/*
 * Date helpers that use the device's default time zone and locale.
 */
package app.media

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {
    /**
     * 是不是同一天
     */
    fun isSameDay(timeMillis: Long): Boolean {
        // Zero and negative times return false before any calendar is built.
        if (timeMillis <= 0) {
            return false
        }
        val calTime = Calendar.getInstance().apply {
            this.timeInMillis = timeMillis
        }
        val calNow = Calendar.getInstance()
        // All three fields must match the current date, so the same day of the month in another
        // month or year returns false.
        val day = calNow.get(Calendar.DAY_OF_MONTH) == calTime.get(Calendar.DAY_OF_MONTH)
        val month = calNow.get(Calendar.MONTH) == calTime.get(Calendar.MONTH)
        val year = calNow.get(Calendar.YEAR) == calTime.get(Calendar.YEAR)
        return day && month && year
    }

    /**
     * Formats [timeMillis] with [pattern] in the default time zone.
     */
    fun format(timeMillis: Long, pattern: String): String {
        return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(timeMillis))
    }
}
