package request.payment.compose

/**
 * The chosen action arrives as a plain string, and no values are restricted.
 */
interface ActionCallback {
    fun onActionSelected(value: String)
}
