package app.diagnosis

import com.airbnb.epoxy.EpoxyController
import com.melsania.reimbursement.model.ClaimBill
import reimbursement.epoxy.IpdClaimSplitModel

class BillListController : EpoxyController() {

    /**
     * Adds one split row per bill, in list order. An empty list adds no rows.
     */
    fun buildModels(list: MutableList<ClaimBill>) {
        P()
        for (item in list) {
            L(
                IpdClaimSplitModel()
                    .setClaimBill(item)
            )
        }
    }
}
