package app.billing.callbacks

import com.ixbelio.android.vipultpa.model.BillDetailsModel

/**
 * Reports one bill together with whether it is now checked.
 */
interface BillCheckListener {
    fun onBillChecked(billDetails: BillDetailsModel, checked: Boolean)
}
