package app.diagnosis

import com.airbnb.epoxy.EpoxyAdapter
import com.melsania.reimbursement.model.ClaimDeficiency
import com.melsania.reimbursement.model.IpdStatus
import com.melsania.reimbursement.viewmodels.DocumentHolder
import reimbursement.epoxy.AdditionalDocumentsRequiredModel
import reimbursement.epoxy.ClaimRequestAdditionalDocumentSubmittedEpoxyModel
import reimbursement.epoxy.ClaimRequestApprovedNewEpoxyModel
import reimbursement.epoxy.ClaimRequestReceivedEpoxyModel
import reimbursement.epoxy.ClaimRequestReimbursedNewEpoxyModel
import reimbursement.epoxy.ClaimRequestRejectedEpoxyModel
import reimbursement.epoxy.DisabledIpdStatusModel

/**
 * Builds one timeline row per status entry. timeLineEnabled is fixed at construction and passed to
 * every active row.
 */
class StatusTimelineController(
    private var listener: ClaimStatusController.ClaimStatusListener,
    private var timeLineEnabled: Boolean
) : EpoxyAdapter() {

    /**
     * Rows follow the order of status, and the shown numbers are 1-based, so the third entry shows
     * 3. An empty list adds no rows.
     */
    fun buildTimelineModels(
        status: List<IpdStatus>,
        additionalDocuments: List<DocumentHolder>,
        deficiency: ClaimDeficiency?
    ) {


        removeAllModels()

        // For an empty list this is -1, which no index matches. In a non-empty list only the final
        // row hides its bottom line.
        val lastIndex = status.size - 1
        for ((index, ipdStatus) in status.withIndex()) {


            // States match exactly and case-sensitively. An unlisted state falls to else, which
            // renders like an active or inactive request-received row.
            when {
                // In every branch an inactive entry renders as DisabledIpdStatusModel, which gets
                // neither the completed flag nor the listener.
                ipdStatus.state.equals("request-received") -> {
                    if (ipdStatus.active) {
                        addModel(
                            ClaimRequestReceivedEpoxyModel()
                                .setIndex(index + 1)
                                .setIpdStatus(ipdStatus)
                                .setShowBottomLine(index != lastIndex)
                                .setTimeLineCompleted(timeLineEnabled)
                        )
                    } else {
                        addModel(
                            DisabledIpdStatusModel()
                                .setIndex(index + 1)
                                .setIpdStatus(ipdStatus)
                                .setShowBottomLine(index != lastIndex)
                        )
                    }
                }
                ipdStatus.state.equals("request-approved") -> {
                    if (ipdStatus.active) {
                        addModel(
                            ClaimRequestApprovedNewEpoxyModel()
                                .setIndex(index + 1)
                                .setIpdStatus(ipdStatus)
                                .setShowBottomLine(index != lastIndex)
                                .setTimeLineCompleted(timeLineEnabled)
                        )
                    } else {
                        addModel(
                            DisabledIpdStatusModel()
                                .setIndex(index + 1)
                                .setIpdStatus(ipdStatus)
                                .setShowBottomLine(index != lastIndex)
                        )
                    }
                }
                // An active query with showDetails is the only row given the listener,
                // additionalDocuments and deficiency, and it sets no bottom-line flag. deficiency
                // may be null.
                ipdStatus.state.equals("query") -> {
                    if (ipdStatus.active) {
                        if (ipdStatus.showDetails) {
                            addModel(
                                AdditionalDocumentsRequiredModel()
                                    .ipdStatus(ipdStatus)
                                    .listener(listener)
                                    .index(index + 1)
                                    .documents(additionalDocuments)
                                    .claimDeficiency(deficiency)
                                    .timeLineCompleted(timeLineEnabled)
                            )
                        } else {
                            // Without showDetails, an active query renders as a plain received
                            // row.
                            addModel(
                                ClaimRequestReceivedEpoxyModel()
                                    .setIndex(index + 1)
                                    .setIpdStatus(ipdStatus)
                                    .setShowBottomLine(index != lastIndex)
                                    .setTimeLineCompleted(timeLineEnabled)
                            )
                        }
                    } else {
                        addModel(
                            DisabledIpdStatusModel()
                                .setIndex(index + 1)
                                .setIpdStatus(ipdStatus)
                                .setShowBottomLine(index != lastIndex)
                        )
                    }
                }
                ipdStatus.state.equals("query-submitted") -> {
                    if (ipdStatus.active) {
                        addModel(
                            ClaimRequestAdditionalDocumentSubmittedEpoxyModel()
                                .ipdStatus(ipdStatus)
                                .index(index + 1)
                                .showBottomLine(index != lastIndex)
                                .timeLineCompleted(timeLineEnabled)
                        )
                    } else {
                        addModel(
                            DisabledIpdStatusModel()
                                .setIndex(index + 1)
                                .setIpdStatus(ipdStatus)
                                .setShowBottomLine(index != lastIndex)
                        )
                    }
                }
                // claim-processed, claim-under-process, cancelled and unknown states all reuse
                // ClaimRequestReceivedEpoxyModel.
                ipdStatus.state.equals("claim-processed") -> {
                    if (ipdStatus.active) {
                        addModel(
                            ClaimRequestReceivedEpoxyModel()
                                .setIndex(index + 1)
                                .setIpdStatus(ipdStatus)
                                .setShowBottomLine(index != lastIndex)
                                .setTimeLineCompleted(timeLineEnabled)
                        )
                    } else {
                        addModel(
                            DisabledIpdStatusModel()
                                .setIndex(index + 1)
                                .setIpdStatus(ipdStatus)
                                .setShowBottomLine(index != lastIndex)
                        )
                    }
                }
                ipdStatus.state.equals("claim-rejected") -> {
                    if (ipdStatus.active) {
                        addModel(
                            ClaimRequestRejectedEpoxyModel()
                                .setIndex(index + 1)
                                .setIpdStatus(ipdStatus)
                                .setShowBottomLine(index != lastIndex)
                                .setTimeLineCompleted(timeLineEnabled)
                        )
                    } else {
                        addModel(
                            DisabledIpdStatusModel()
                                .setIndex(index + 1)
                                .setIpdStatus(ipdStatus)
                                .setShowBottomLine(index != lastIndex)
                        )
                    }
                }
                ipdStatus.state.equals("claim-reimbursed") -> {
                    if (ipdStatus.active) {
                        addModel(
                            ClaimRequestReimbursedNewEpoxyModel()
                                .setIndex(index + 1)
                                .setIpdStatus(ipdStatus)
                                .setShowBottomLine(index != lastIndex)
                                .setTimeLineCompleted(timeLineEnabled)
                        )
                    } else {
                        addModel(
                            DisabledIpdStatusModel()
                                .setIndex(index + 1)
                                .setIpdStatus(ipdStatus)
                                .setShowBottomLine(index != lastIndex)
                        )
                    }
                }
                // A cancelled row differs from a received row only by setTimeLineRejected(true).
                ipdStatus.state.equals("cancelled") -> {
                    if (ipdStatus.active) {
                        addModel(
                            ClaimRequestReceivedEpoxyModel()
                                .setIndex(index + 1)
                                .setIpdStatus(ipdStatus)
                                .setShowBottomLine(index != lastIndex)
                                .setTimeLineCompleted(timeLineEnabled)
                                .setTimeLineRejected(true)
                        )
                    } else {
                        addModel(
                            DisabledIpdStatusModel()
                                .setIndex(index + 1)
                                .setIpdStatus(ipdStatus)
                                .setShowBottomLine(index != lastIndex)
                        )
                    }
                }
                ipdStatus.state.equals("claim-under-process") -> {
                    if (ipdStatus.active) {
                        addModel(
                            ClaimRequestReceivedEpoxyModel()
                                .setIndex(index + 1)
                                .setIpdStatus(ipdStatus)
                                .setShowBottomLine(index != lastIndex)
                                .setTimeLineCompleted(timeLineEnabled)
                        )
                    } else {
                        addModel(
                            DisabledIpdStatusModel()
                                .setIndex(index + 1)
                                .setIpdStatus(ipdStatus)
                                .setShowBottomLine(index != lastIndex)
                        )
                    }
                }


                else -> {
                    if (ipdStatus.active) {
                        addModel(
                            ClaimRequestReceivedEpoxyModel()
                                .setIndex(index + 1)
                                .setIpdStatus(ipdStatus)
                                .setShowBottomLine(index != lastIndex)
                                .setTimeLineCompleted(timeLineEnabled)
                        )

                    } else {
                        addModel(
                            DisabledIpdStatusModel()
                                .setIndex(index + 1)
                                .setIpdStatus(ipdStatus)
                                .setShowBottomLine(index != lastIndex)
                        )
                    }
                }
            }
        }
    }

}
