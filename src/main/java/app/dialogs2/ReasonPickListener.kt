package app.dialogs2

/**
 * Callback carrying a reason string, its index and the isCustomAdded flag.
 */
interface ReasonPickListener {
    fun onReasonPicked(index: Int, isCustomAdded: Boolean, reason: String)
}
