package app.dashboard

import androidx.lifecycle.LiveData
import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.akzo_reimbursement.pojo.FileDetailsHolder
import com.ixbelio.android.model.IntimationStatusResponse
import animation.LabelValue
import app.epoxy.models.AlreadyUploadIntimationReimbursementDocEpoxyModel
import app.epoxy.models.AppointmentDetailModel
import app.epoxy.models.AppointmentPointsEpoxyModel_
import app.epoxy.models.EstimatedTimeModel2
import app.epoxy.models.IntimationCashlessLetterModel
import app.epoxy.models.IntimationCopayPaymentDetailsEpoxyModel
import app.epoxy.models.PrescriptionDisclaimerEpoxyModel_
import app.epoxy.models.UploadReimbursementDocEpoxyModel
import app.epoxy.models.YourAppointmentReadyModel

class IntimationStatusModel(private val listener: IntimationStatusListener) : EpoxyAdapter() {

    /**
     * Shown above the upload row whenever showUploadDocs is 1.
     */
    private val noticeText : String = "Please submit a prescription from the appointment. If you fail to do so, you will not be able make any further requests."

    /**
     * Status rows depend on the status string. Any status other than the four handled here adds no
     * status rows, but the cashless letter, upload and prescription sections below still apply.
     */
    fun setIntimationStatus(
        response: IntimationStatusResponse,
        timerLiveData: LiveData<LabelValue<String, String>>,
        files: List<FileDetailsHolder>,
        intimationId : Int
    ) {
        removeAllModels()

        // While the request is received, a timer row fed by timerLiveData comes first, followed by
        // request details without payment.
        if (response.data.status == "request-received") {
            addModel(EstimatedTimeModel2().setTimerLiveData(timerLiveData).setListener(listener))
            addModel(AppointmentDetailModel().setData(response.data).setShowPaymentDetails(false).setIntimationId(intimationId).setRequestDetailsOrAppointmentDetails(true))

        } else if (response.data.status == "request-processed") {


            // Processed requests branch on mode. A mode other than "cashless" or "reimbursement"
            // adds no status rows.
            if(response.data.mode == "cashless")
            {
                // An unpaid copay (copay set and copay_status not 1) takes priority over
                // booking_status. It shows a fee, wallet deduction and copay breakdown instead of
                // payment details.
                if(response.data.copay != null && response.data.copay_status!=1)
                {
                    addModel(
                            YourAppointmentReadyModel().title(response.data.status_title)
                                    .description(response.data.status_description)
                    )


                    addModel(
                            AppointmentDetailModel().setData(response.data).setShowPaymentDetails(false).setIntimationId(
                                    intimationId
                            ).setRequestDetailsOrAppointmentDetails(false)
                    )

                    addModel(
                            IntimationCopayPaymentDetailsEpoxyModel().baseFeeTitle(response.data.amount_title)
                                    .walletBalanceTitle("Wallet Deduction")
                                    .baseFeeAmount(response.data.total_amount)
                                    .walletBalanceAmount(response.data.wallet_deduction)
                                    .copayPayableAmount(response.data.copay)
                    )

                    // Note points are added only when a note exists and has at least one step; the
                    // same rule applies in every branch below.
                    if (response.data.note != null && response.data.note.steps.isNotEmpty()) {
                        addModel(
                                AppointmentPointsEpoxyModel_().title(response.data.note.note_title)
                                        .points(response.data.note.steps)
                        )
                    }
                } else if (response.data.booking_status == "booking-confirmed") {
                    addModel(
                            YourAppointmentReadyModel().title(response.data.status_title)
                                    .description(response.data.status_description)
                    )


                    addModel(
                            AppointmentDetailModel().setData(response.data).setShowPaymentDetails(true).setIntimationId(
                                    intimationId
                            ).setRequestDetailsOrAppointmentDetails(false)
                    )

                    if (response.data.note != null && response.data.note.steps.isNotEmpty()) {
                        addModel(
                                AppointmentPointsEpoxyModel_().title(response.data.note.note_title)
                                        .points(response.data.note.steps)
                        )
                    }
                }
                else if (response.data.booking_status == "booking-payout-complete")
                {
                    addModel(
                            YourAppointmentReadyModel().title(response.data.status_title)
                                    .description(response.data.status_description)
                    )

                    addModel(
                            AppointmentDetailModel().setData(response.data).setShowPaymentDetails(true).setIntimationId(
                                    intimationId
                            ).setRequestDetailsOrAppointmentDetails(false)
                    )

                    if (response.data.note != null && response.data.note.steps.isNotEmpty()) {
                        addModel(
                                AppointmentPointsEpoxyModel_().title(response.data.note.note_title)
                                        .points(response.data.note.steps)
                        )
                    }
                }

            }
            else if(response.data.mode == "reimbursement") {
                // Reimbursement shows no appointment details, only the status text and note steps.
                addModel(
                        YourAppointmentReadyModel().title(response.data.status_title)
                                .description(response.data.status_description)
                )

                if (response.data.note != null && response.data.note.steps.isNotEmpty()) {
                    addModel(
                            AppointmentPointsEpoxyModel_().title(response.data.note.note_title)
                                    .points(response.data.note.steps)
                    )
                }
            }
        } else if (response.data.status == "request-declined") {
            // Declined and cancelled use fixed titles with empty descriptions, ignoring
            // status_title. Both show request details rather than appointment details.
            addModel(YourAppointmentReadyModel().title("Request Declined").description(""))
            addModel(AppointmentDetailModel().setData(response.data).setShowPaymentDetails(false).setIntimationId(
                intimationId
            ).setRequestDetailsOrAppointmentDetails(true))
        } else if (response.data.status == "request-cancelled") {
            addModel(
                YourAppointmentReadyModel().title("Request Cancelled")
                    .description("")
            )
            addModel(AppointmentDetailModel().setData(response.data).setShowPaymentDetails(false).setIntimationId(
                intimationId
            ).setRequestDetailsOrAppointmentDetails(true))
        }

        // This and the sections below follow the status rows for every status.
        if (response.data.cashless_letter != null) {
            addModel(
                IntimationCashlessLetterModel().setCashlessLetterUrl(
                    response.data.cashless_letter
                )
            )
        }

        // showUploadDocs is an Int flag, and only 1 shows the upload area. The area lists the
        // files passed in by the caller, not the files from the response.
        if (response.data.showUploadDocs == 1) {
            addModel(PrescriptionDisclaimerEpoxyModel_().setDescription(noticeText))
            addModel(
                UploadReimbursementDocEpoxyModel().setListener(
                    listener
                ).setFilesList(files)
            )
        }
        // Links already on the server are typed by suffix, and the check is case-sensitive. For
        // example, "a.pdf" counts as pdf, while "a.PDF" or a link with text after ".pdf" counts as
        // an image.
        if (response.data.prescription_link != null && response.data.prescription_link.isNotEmpty()) {
            val list = mutableListOf<FileDetailsHolder>()

            for (s in response.data.prescription_link) {

                if (s.endsWith(".pdf")) {
                    list.add(FileDetailsHolder(s, "pdf"))
                }
                else {

                    list.add(FileDetailsHolder(s, "image"))
                }
            }
            addModel(
                AlreadyUploadIntimationReimbursementDocEpoxyModel().listener(
                    listener
                )
                    .filesList(list)
            )
        }

    }

    fun resetModels() {
        removeAllModels()
    }

    interface IntimationStatusListener {
        fun onUploadClicked()
        fun onRetryClicked()
        fun onFileRemoved(position: Int)
    }
}
