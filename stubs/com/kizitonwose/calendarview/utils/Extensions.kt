// Stand-in for CalendarView 1.x's month helpers (com.kizitonwose.calendarview, not served): the month after and before.
package com.kizitonwose.calendarview.utils

import java.time.YearMonth

val YearMonth.next: YearMonth
    get() = plusMonths(1)

val YearMonth.previous: YearMonth
    get() = minusMonths(1)
