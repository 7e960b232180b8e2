package com.ixbelio.android.app.dialogs

/** A live-session timing slot is registered (isChecked) or unregistered; index is its row. */
interface SlotSelectionListener {
    fun onToggleRegistration(isChecked: Boolean, index: Int)
}
