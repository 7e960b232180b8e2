package app.feedback2

import java.time.DayOfWeek

internal fun weekDays(): Array<DayOfWeek> {
    val firstDay = DayOfWeek.MONDAY
    val daysOfWeek = DayOfWeek.values()
    // firstDay is always MONDAY, so values() order is returned unchanged.
    return if (firstDay != DayOfWeek.MONDAY) {
        daysOfWeek.sliceArray(firstDay.ordinal..daysOfWeek.lastIndex) +
                daysOfWeek.sliceArray(0..firstDay.ordinal - 1)
    } else {
        daysOfWeek
    }
}
