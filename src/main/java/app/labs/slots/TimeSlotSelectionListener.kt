package app.labs.slots

import com.example.labs_packages.model.Time

/**
 * Receives the time the user taps in the lab slot sheet.
 */
interface TimeSlotSelectionListener {
    fun onTimeSelected(times: Time)
}
