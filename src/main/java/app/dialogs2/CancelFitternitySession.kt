package app.dialogs2

/**
 * Implemented by the host of CancelSessionDialog. It receives the booking id the user chose to
 * cancel.
 */
interface CancelFitternitySession {
    fun onCancelSession(bookingTrailId: Int)
}
