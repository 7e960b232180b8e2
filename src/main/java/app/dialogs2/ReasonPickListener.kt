package app.dialogs2

/**
 * Callback carrying a booking id, whether the session was unlocked, and the failure message.
 */
interface ReasonPickListener {
    fun onReasonPicked(bookingId: Int, success: Boolean, message: String?)
}
