package calendarbean

/**
 * One month page of the calendar (month is 1-based). toString() is the month as the calendar
 * requests send it, e.g. "2024-05".
 */
class DateBean(val year: Int, val month: Int) {
    override fun toString(): String = String.format("%04d-%02d", year, month)
}
