package app.diagnosis

import com.airbnb.epoxy.EpoxyController
import reimbursement.epoxy.EndorsementAddingEpoxyModel
import reimbursement.epoxy.EndorsementInstructionsEpoxyModel
import reimbursement.epoxy.FacingIssuesEpoxyModel

class StaticSectionController : EpoxyController() {

    /**
     * Adds three fixed rows in this order, with no data behind them.
     */
    fun buildModels() {
        L(
            EndorsementAddingEpoxyModel()
        )
        L(
            EndorsementInstructionsEpoxyModel()
        )
        L(
            FacingIssuesEpoxyModel()
        )
    }
}
