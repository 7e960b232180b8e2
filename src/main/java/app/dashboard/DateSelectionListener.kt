package app.dashboard

import java.time.LocalDate

/**
 * Single-method fun interface, so callers can pass a lambda.
 */
fun interface DateSelectionListener {
    fun onDateSelected(date: LocalDate)
}
