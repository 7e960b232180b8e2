package app.labs.dialog

import com.example.labs_packages.model.UserCancelReason

/**
 * Delivers the chosen cancel reason together with its position.
 */
interface CancelReasonListener {
    fun onCancelReasonSelected(reason: UserCancelReason, position: Int)
}
