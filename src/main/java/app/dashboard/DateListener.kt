package app.dashboard

import java.time.LocalDate

/**
 * Receives the picked day as a LocalDate, with no time or zone.
 */
interface DateListener
{
    fun onDateSelected(date: LocalDate)
}
