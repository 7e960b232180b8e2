package claims.epoxy

import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import app.reimbursement.epoxy.ClaimApprovedAndSettledEpoxyModel
import app.reimbursement.epoxy.ClaimDetailModel
import app.reimbursement.epoxy.ClaimDocumentIncompleteEpoxyModel
import app.reimbursement.epoxy.ClaimDocumentUploadedEpoxyModel
import app.reimbursement.epoxy.ClaimDocumentsModel2
import app.reimbursement.epoxy.ClaimRejectedEpoxyModel
import app.reimbursement.epoxy.ClaimRequestAD2EpoxyModel
import app.reimbursement.epoxy.ClaimRequestApprovedEpoxyModel
import app.reimbursement.epoxy.ClaimRequestDeniedEpoxyModel
import app.reimbursement.epoxy.ClaimRequestReceived2EpoxyModel
import app.reimbursement.epoxy.ClaimRequestReceivedEpoxyModel
import app.reimbursement.epoxy.ClaimRaised2EpoxyModel
import app.reimbursement.epoxy.ClaimRaisedEpoxyModel
import app.reimbursement.epoxy.ClaimSettled2EpoxyModel
import app.reimbursement.epoxy.ClaimStatusDetailEpoxyModel
import app.reimbursement.epoxy.ClaimUpdateDocument2EpoxyModel
import app.reimbursement.epoxy.ClaimUpdateDocumentEpoxyModel
import app.reimbursement.epoxy.ClaimUpdateDocumentModel
import app.reimbursement.epoxy.ClaimDocVerifiedModel
import app.reimbursement.epoxy.DocumentVerifiedEpoxyModel
import app.reimbursement.epoxy.PaymentDetailsEpoxyModel
import app.reimbursement.epoxy.RequestExpireEpoxyModel
import app.reimbursement.epoxy.UploadDocumentRequestExpireEpoxyModel
import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.akzo_reimbursement.pojo.ClaimInfo
import com.ixbelio.akzo_reimbursement.pojo.FileDetailsHolder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Builds the claim screen from ClaimInfo. addClaimDetails covers the summary and addStatusTimeline
 * covers the step list.
 */
class ClaimStatusModel(private val listener: Listener) : EpoxyAdapter() {

    private var logTag = "mytag1"
    /**
     * Fixed when this object is created, so every expiry check compares against that one date,
     * even if the screen stays open past midnight.
     */
    private val today = LocalDate.now()

    interface Listener {
        fun showDocuments()
        fun onPrescriptionAttachRequested(attachmentOptional: Boolean)
        fun onInvoiceAttachRequested(attachmentOptional: Boolean)
        fun onLabReportAttachRequested(attachmentOptional: Boolean)
        fun saveDraftDocuments()
        fun removeFileById(id: Int)
        fun submitClaim()
    }

    fun addClaimDetails(claimInfo: ClaimInfo, rvClaims: RecyclerView) {
        removeAllModels()

        // Only the exact lowercase strings "rejected" and "closed" take this branch. Any other
        // status, including null, gets the payment and settlement layout.
        if (claimInfo.claimStatus == "rejected" || claimInfo.claimStatus == "closed") {

            val title = if (claimInfo.claimStatus == "rejected") {
                "Claim Rejected"
            } else {
                "Claim Closed"
            }

            addModel(
                ClaimRejectedEpoxyModel()
                    .setReason(claimInfo.reason)
                    .setTitle(title)
            )
            addModel(ClaimStatusDetailEpoxyModel().setClaimDetail(claimInfo.claimDetails))

            if (!claimInfo.documents.isNullOrEmpty()) {
                addModel(ClaimDocumentsModel2().setDocuments(claimInfo.documents))
            }

        } else {
            // Parsing the amounts can throw, and the exception goes to Crashlytics. Only this card
            // is skipped, and the payment and detail models still follow. Equality is on parsed
            // floats, so "100" and "100.0" count as fully settled.
            try {
                addModel(
                    ClaimApprovedAndSettledEpoxyModel()
                        .setListener(listener)
                        .setFullySettled(
                            claimInfo.paymentDetails.settledAmount.toFloat() ==
                                    claimInfo.claimDetails.reimbursementAmount.toFloat()
                        )
                )
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }

            addModel(PaymentDetailsEpoxyModel().setPaymentDetails(claimInfo.paymentDetails))
            addModel(ClaimStatusDetailEpoxyModel().setClaimDetail(claimInfo.claimDetails))

            if (!claimInfo.documents.isNullOrEmpty()) {
                addModel(ClaimDocumentsModel2().setDocuments(claimInfo.documents))
            }
        }
    }

    fun addStatusTimeline(
        claimInfo: ClaimInfo,
        invoiceList: ArrayList<FileDetailsHolder>,
        prescriptionList: ArrayList<FileDetailsHolder>,
        labReportList: ArrayList<FileDetailsHolder>,

        isAttachmentPrescriptionOptional: Boolean
    ) {

        removeAllModels()

        // Only the first step of each type is checked. A detailed upload-document step and a
        // documents-incomplete step, both past their date, each add one banner, so up to two
        // appear before the header.
        claimInfo.status.find { it.type == "upload-document" }?.let { item ->
            if (item.showDetails) {
                // activeDateFormat must match dd-MM-yyyy. Otherwise LocalDate.parse throws
                // DateTimeParseException and the rest of the timeline is not built.
                val expireDate = LocalDate.parse(
                    item.activeDateFormat,
                    DateTimeFormatter.ofPattern("dd-MM-yyyy")
                )
                // isAfter is strict, so the request is still open on the expiry date itself and
                // counts as expired from the next day.
                if (today.isAfter(expireDate)) {
                    addModel(UploadDocumentRequestExpireEpoxyModel())
                }
            }
        }

        claimInfo.status.find { it.type == "documents-incomplete" }?.let { item ->
            if (item.showDetails) {
                val expireDate = LocalDate.parse(
                    item.activeDateFormat,
                    DateTimeFormatter.ofPattern("dd-MM-yyyy")
                )
                if (today.isAfter(expireDate)) {
                    addModel(UploadDocumentRequestExpireEpoxyModel())
                }
            }
        }


        val statusAdapter = claimInfo.status
        // The header gets the full status count, including steps whose type the when below does
        // not render.
        addModel(ClaimDetailModel().setClaimInfo(claimInfo).setStatusArraySize(statusAdapter.size))

        // For an empty status list this is -1 and the loops below run zero times.
        val endIndex = statusAdapter.size - 1
        // Last index of the leading run of active steps. For example, flags [true, true, false,
        // true] give 1, because the run stops at the first inactive step. It stays 0 both when
        // only step 0 is active and when step 0 is inactive.
        var completedTill = 0

        for (i in statusAdapter.indices) {
            if (statusAdapter.get(i).active) {
                completedTill = i
            } else break
        }
        Log.d(logTag, "completedTill:$completedTill endIndex:$endIndex")

        statusAdapter.forEachIndexed { i, status ->
            val lineColor = getLineColor(i = i, completedTill = completedTill, endIndex = endIndex)
            val middleCircle =
                getMiddleCircle(i = i, completedTill = completedTill, endIndex = endIndex)
            Log.d(
                logTag,
                "$i:   ${lineColor.aboveColor} ${lineColor.belowColor} ${middleCircle.name}"
            )

            // Unmatched types add nothing but still count toward endIndex and completedTill.
            // Neighbouring steps' lines and circles are computed as if that step were shown.
            when (status.type) {
                "claim-raised" -> {
                    if (status.showDetails) {
                        addModel(
                            ClaimRaisedEpoxyModel()
                                .setStatus(status)
                                .setLineColor(lineColor)
                                .setMiddleCircle(middleCircle)
                        )
                    } else {
                        addModel(
                            ClaimRaised2EpoxyModel().setStatus(status).setLineColor(lineColor)
                                .setMiddleCircle(middleCircle)
                        )
                    }
                }
                "claim-status" -> {
                    addModel(
                        ClaimSettled2EpoxyModel()
                            .setStatus(status)
                            .setLineColor(lineColor)
                            .setMiddleCircle(middleCircle)
                    )
                }
                "upload-document" -> {
                    // Same expiry rule as the banner above. A detailed step past its date shows
                    // RequestExpireEpoxyModel instead of the upload form.
                    if (status.showDetails) {
                        val expireDate = LocalDate.parse(
                            status.activeDateFormat,
                            DateTimeFormatter.ofPattern("dd-MM-yyyy")
                        )
                        if (today.isAfter(expireDate)) {
                            addModel(
                                RequestExpireEpoxyModel()
                                    .status(status)
                                    .lineColor(lineColor)
                                    .middleCircle(middleCircle)
                            )
                        } else {
                            addModel(
                                ClaimUpdateDocumentEpoxyModel()
                                    .status(status)
                                    .invoiceFiles(invoiceList)
                                    .prescriptionFiles(prescriptionList)
                                    .showUploadPrescription(isAttachmentPrescriptionOptional)
                                    .listener(listener)
                                    .lineColor(lineColor)
                                    .middleCircle(middleCircle)
                            )
                        }
                    } else {
                        addModel(
                            ClaimUpdateDocumentModel()
                                .setStatus(status).setLineColor(lineColor)
                                .setMiddleCircle(middleCircle)
                        )
                    }
                }
                "documents-verified" -> {
                    if (status.showDetails) {
                        addModel(
                            DocumentVerifiedEpoxyModel()
                                .setStatus(status)
                                .setListener(listener)
                                .setLineColor(lineColor)
                                .setMiddleCircle(middleCircle)
                        )
                    } else {
                        addModel(
                            ClaimDocVerifiedModel().setStatus(status).setLineColor(lineColor)
                                .setMiddleCircle(middleCircle)
                        )
                    }
                }
                "documents-uploaded" -> {
                    addModel(
                        ClaimUpdateDocument2EpoxyModel()
                            .setStatus(status).setLineColor(lineColor).setMiddleCircle(middleCircle)
                    )
                }
                "documents-incomplete" -> {
                    // A documents-incomplete step without showDetails adds nothing, while the
                    // other handled types fall back to a compact model.
                    if (status.showDetails) {
                        val expireDate = LocalDate.parse(
                            status.activeDateFormat,
                            DateTimeFormatter.ofPattern("dd-MM-yyyy")
                        )
                        if (today.isAfter(expireDate)) {
                            addModel(
                                RequestExpireEpoxyModel()
                                    .status(status)
                                    .lineColor(lineColor)
                                    .middleCircle(middleCircle)
                            )
                        } else {
                            addModel(
                                ClaimDocumentIncompleteEpoxyModel().setStatus(status)
                                    .setInvoiceFiles(invoiceList)
                                    .setPrescriptionFiles(prescriptionList)
                                    .setLabReportFiles(labReportList)
                                    .setMissingDocuments(claimInfo.documentsDeficient)
                                    .setListener(listener)
                                    .setLineColor(lineColor)
                                    .setMiddleCircle(middleCircle)
                            )
                        }
                    }
                }
                "intimation" -> {
                    if (status.showDetails) {
                        addModel(
                            ClaimRequestReceivedEpoxyModel()
                                .setStatus(status)
                                .setCurrentIndex(i)
                                .setLineColor(lineColor)
                                .setMiddleCircle(middleCircle)
                        )
                    } else {
                        addModel(
                            ClaimRequestReceived2EpoxyModel()
                                .setStatus(status).setLineColor(lineColor)
                                .setMiddleCircle(middleCircle)
                        )
                    }
                }
                "reimbursement-request" -> {
                    if (status.showDetails) {
                        // Only the state "rejected" shows the denied card. Any other state,
                        // including null, shows the approved card.
                        if (status.state == "rejected") {
                            addModel(
                                ClaimRequestDeniedEpoxyModel()
                                    .status(status)
                                    .lineColor(lineColor)
                                    .middleCircle(middleCircle)
                            )
                        } else {
                            addModel(
                                ClaimRequestApprovedEpoxyModel()
                                    .setStatus(status)
                                    .setLineColor(lineColor)
                                    .setMiddleCircle(middleCircle)
                            )
                        }
                    } else {
                        addModel(
                            ClaimRequestAD2EpoxyModel().setStatus(status).setLineColor(lineColor)
                                .setMiddleCircle(middleCircle)
                        )
                    }
                }
            }
        }

        // Appended after the timeline only when documents is non-null and non-empty.
        if (claimInfo.documents.isNullOrEmpty().not()) {
            addModel(ClaimDocumentUploadedEpoxyModel().setClaimInfo(claimInfo))
        }

    }
}
