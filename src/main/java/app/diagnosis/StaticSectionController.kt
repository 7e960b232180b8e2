package app.diagnosis

import com.airbnb.epoxy.EpoxyAdapter
import reimbursement.epoxy.EndorsementAddingEpoxyModel
import reimbursement.epoxy.EndorsementInstructionsEpoxyModel
import reimbursement.epoxy.FacingIssuesEpoxyModel

class StaticSectionController : EpoxyAdapter() {

    /**
     * Adds three fixed rows in this order, with no data behind them.
     */
    fun buildModels() {
        addModel(
            EndorsementAddingEpoxyModel()
        )
        addModel(
            EndorsementInstructionsEpoxyModel()
        )
        addModel(
            FacingIssuesEpoxyModel()
        )
    }
}
