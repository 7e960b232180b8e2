package app.consult.sheet

import com.ixbelio.android.Adapter.consultation_slot_adapter.Time

/**
 * Callback for a time chosen from the slot list.
 */
interface TimeSelectionListener {
    fun onTimeSelected(time : Time)
}
