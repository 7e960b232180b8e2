package listeners

import com.example.labs_packages.model.Time

/** A time slot row is tapped: the slot screen receives the bound Time. */
interface SlotSelectionListener {
    fun onSlotSelected(time: Time)
}
