package app.diagnosis

import com.airbnb.epoxy.m_2
import reimbursement.epoxy.EndorsementAddingEpoxyModel
import reimbursement.epoxy.EndorsementInstructionsEpoxyModel
import reimbursement.epoxy.FacingIssuesEpoxyModel

class StaticSectionController : m_2() {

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
