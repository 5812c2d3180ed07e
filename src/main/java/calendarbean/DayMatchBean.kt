package calendarbean

/**
 * One cell of a month page: the day of the month (0 for the blank cells before the 1st) and the
 * number of matches on that day, filled in by CustomCalendarAdapter.updateData. calendarMatch
 * answers counts only, so matchId stays 0 unless a caller sets it.
 */
class DayMatchBean(val day: Int) {
    var num: Int = 0
    var matchId: Int = 0
}
