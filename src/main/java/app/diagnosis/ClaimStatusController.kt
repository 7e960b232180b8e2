package app.diagnosis

import com.airbnb.epoxy.EpoxyAdapter
import com.melsania.reimbursement.model.ClaimBill
import com.melsania.reimbursement.model.OrderedClaimDocument
import com.melsania.reimbursement.model.ResponseIpdClaimStatus
import com.melsania.reimbursement.viewmodels.DocumentHolder
import reimbursement.epoxy.ClaimDeniedEpoxyModel
import reimbursement.epoxy.ClaimDetailModel
import reimbursement.epoxy.ClaimSettledEpoxyModel
import reimbursement.epoxy.ClaimStatusModel
import reimbursement.epoxy.ClaimTimeLineModel
import reimbursement.epoxy.DocumentAttachedModel
import reimbursement.epoxy.DocumentAttachedTitleEpoxyModel
import reimbursement.epoxy.PaymentDetailsEpoxyModel

/**
 * Builds the claim status screen from the final entry of claimInfo.status. Rows that take a
 * listener report their events to the one given here.
 */
class ClaimStatusController(private var listener: ClaimStatusListener) : EpoxyAdapter() {
    interface ClaimStatusListener {
        fun onRetryClicked()
        fun onDocumentTabSelected(position: Int)
        fun onDocumentRemoved(position: Int)
        fun onBillsUpdated(bills: List<ClaimBill>)
        fun onRemarkChanged(remark: String)
    }

    /**
     * Rows are added in this order: outcome header or in-progress timeline, payment details if
     * present, claim details, completed timeline, then attached documents.
     */
    fun buildClaimModels(
        ipdClaimStatus: ResponseIpdClaimStatus,
        orderedClaimDocuments: List<OrderedClaimDocument>,
        additionalDocuments: List<DocumentHolder> = emptyList()
    ) {
        removeAllModels()
        var timeLineEnabled = false
        // An empty status list adds neither an outcome header nor a timeline, but claim details
        // and documents still follow.
        if (ipdClaimStatus.claimInfo.status.isNotEmpty()) {
            val lastIndex: Int = ipdClaimStatus.claimInfo.status.size - 1
            // Only a final rejected, reimbursed or approved state with showDetails set gets an
            // outcome header. Any other final state falls through to the in-progress timeline.
            val lastStatus: String = ipdClaimStatus.claimInfo.status.get(lastIndex).state
            //claim-rejected,claim-reimbursed,request-approved
            if ((lastStatus.equals("claim-rejected")
                        || lastStatus.equals("claim-reimbursed") || lastStatus.equals("request-approved")) && ipdClaimStatus.claimInfo.status.get(
                    lastIndex
                ).showDetails
            ) {
                // The completed timeline needs at least one status before the final one. A size of
                // 1 gives false and a size of 2 gives true.
                timeLineEnabled = ipdClaimStatus.claimInfo.status.size >= 2
                if (lastStatus.equals("claim-rejected")) {
                    addModel(
                        ClaimStatusModel().setSuccessful(false)
                    )
                    addModel(
                        ClaimDeniedEpoxyModel().setIpdStatus(ipdClaimStatus.claimInfo.status.get(lastIndex))
                    )
                } else if (lastStatus.equals("claim-reimbursed") || lastStatus.equals("request-approved")) {
                    addModel(
                        ClaimStatusModel().setSuccessful(true)
                    )
                    addModel(
                        ClaimSettledEpoxyModel().listener(listener)
                            .ipdStatus(ipdClaimStatus.claimInfo.status.get(lastIndex))
                            .claimBills(ipdClaimStatus.claimInfo.claimBills)
                    )
                }
            } else {
                // An in-progress claim shows its timeline at the top, marked not completed.
                // timeLineEnabled stays false, so the timeline is not repeated further down.
                addModel(
                    ClaimTimeLineModel().ipdClaimStatus(ipdClaimStatus).listener(listener)
                        .additionalDocuments(additionalDocuments).timeLineCompleted(false)
                )
            }
        }
        val paymentDetails = ipdClaimStatus.claimInfo.paymentDetails
        if(paymentDetails != null) {
            addModel(
                PaymentDetailsEpoxyModel().setPaymentDetails(paymentDetails)
            )
        }
        addModel(
            ClaimDetailModel().setClaimInfo(ipdClaimStatus.claimInfo)
        )
        if (timeLineEnabled) {
            addModel(
                ClaimTimeLineModel().ipdClaimStatus(ipdClaimStatus).listener(listener)
                    .additionalDocuments(additionalDocuments).timeLineCompleted(
                        timeLineEnabled
                    )
            )
        }
        // Groups whose documents are null or empty are dropped, so the title row never appears
        // without entries under it.
        val updatedList = mutableListOf<OrderedClaimDocument>()
        for (item in orderedClaimDocuments) {
            if ((!item.documents.isNullOrEmpty())) {
                updatedList.add(item)
            }
        }
        if (updatedList.isNotEmpty()) {
            addModel(
                DocumentAttachedTitleEpoxyModel()
            )
            addModel(
                DocumentAttachedModel().setDocumentList(updatedList)
            )
        }
    }
}
