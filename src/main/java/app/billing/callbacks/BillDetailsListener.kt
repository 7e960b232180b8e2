package app.billing.callbacks

import com.ixbelio.android.vipultpa.model.BillDetailsModel

/**
 * Callbacks for a bill list: the loaded list, then each approve or reject.
 */
interface BillDetailsListener {
    fun onBillsLoaded(bills: List<BillDetailsModel>)

    fun onBillApproved(billDetails: BillDetailsModel)

    fun onBillRejected(billDetails: BillDetailsModel)
}
