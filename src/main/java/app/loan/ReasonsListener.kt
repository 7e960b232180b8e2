package app.loan

import com.ixbelio.android.model.insurePolicyLoan.ReasonsModel

/**
 * Callback receiving the reason the user selected from a list.
 */
interface ReasonsListener {
    fun onReasonSelected(reason: ReasonsModel)
}
