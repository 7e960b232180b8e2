package app.diagnosis

import com.airbnb.epoxy.EpoxyAdapter
import com.melsania.reimbursement.model.ClaimBill
import reimbursement.epoxy.IpdClaimSplitModel

class BillListController : EpoxyAdapter() {

    /**
     * Adds one split row per bill, in list order. An empty list adds no rows.
     */
    fun buildModels(list: List<ClaimBill>) {
        removeAllModels()
        for (item in list) {
            addModel(
                IpdClaimSplitModel()
                    .claimBill(item)
            )
        }
    }
}
