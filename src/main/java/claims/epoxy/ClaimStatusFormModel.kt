package claims.epoxy

import android.text.Editable
import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.akzo_reimbursement.activity.BrivoViaActivityNew
import com.ixbelio.akzo_reimbursement.epoxy.SELECTED_TIME_TYPE
import com.ixbelio.akzo_reimbursement.pojo.FileDetailsHolder
import com.ixbelio.akzo_reimbursement.pojo.HealthWalletInfo
import com.ixbelio.akzo_reimbursement.pojo.Prescription
import com.ixbelio.akzo_reimbursement.pojo.RecentOnlineConsultation
import com.ixbelio.akzo_reimbursement.pojo.Result
import com.ixbelio.akzo_reimbursement.pojo.SelectedLocationModel
import app.reimbursement.epoxy.AddCommentEmptyEpoxyModel
import app.reimbursement.epoxy.AddCommentNonEmptyEpoxyModel
import app.reimbursement.epoxy.AmountToReimburseEpoxyModel
import app.reimbursement.epoxy.AppointmentTypeSelectionEpoxyModel
import app.reimbursement.epoxy.CategoryEpoxyModel
import app.reimbursement.epoxy.DateReimburseEpoxyModel
import app.reimbursement.epoxy.HospitalisationQuestionTwoEpoxyModel
import app.reimbursement.epoxy.PatientEditEpoxyModel
import app.reimbursement.epoxy.UploadInvoiceModel
import app.reimbursement.epoxy.UploadLabReportEpoxyModel
import app.reimbursement.epoxy.UploadMerEpoxyModel
import app.reimbursement.epoxy.UploadPrescriptionEpoxyModel
import app.reimbursement.epoxy.UploadedPrescriptionModel
import app.location.models.SelectLocationEpoxyModel

/**
 * Builds the claim entry form. Every value arrives as a parameter, and user actions go to the
 * listener.
 */
class ClaimStatusFormModel(private val listener: Listener) : EpoxyAdapter() {

    interface Listener {
        fun onTimeTypeSelected(type: SELECTED_TIME_TYPE?)

        fun onEditPatientClicked()

        fun onAddCommentClicked()

        fun onClaimAmountChanged(amount: Editable?)

        fun onSelectCategoryClicked()

        fun onSelectDateClicked()

        fun onAddPrescriptionClicked()

        fun onRemoveFile(position: Int, fileType: BrivoViaActivityNew.FileType)

        fun onAddInvoiceClicked()

        fun onAddMerClicked()

        fun onAddLabReportClicked()

        fun onRecentConsultationSelected(consultation: RecentOnlineConsultation)

        fun onAdmissionDateClicked()

        fun onDischargeDateClicked()

        fun onTentativeDateClicked()

        fun onSelectLocationClicked()

        fun onEditComment(comment: String)

        fun onPastConsultationsClicked()

        fun onAddressChanged(address: String)

        fun onCommentCleared()

        fun onConsultationCleared()

        fun onCenterAddressCleared()

        fun onLocationPickRequested(type: String)
    }


    fun addFormFields(
        patientName: String,
        selectedResult: Result,
        newDate: String,
        prescriptionList: List<FileDetailsHolder>,
        invoiceList: List<FileDetailsHolder>,
        etClaimAmount: Editable?,
        isAttachmentPrescriptionOptional: Boolean,
        isAttachmentInvoiceOptional: Boolean,
        showUploadPrescription: Boolean,
        showInvoiceForm: Boolean,
        uploadedPrescriptionList: List<Prescription>,
        subCategories: ArrayList<Result>,
        healthWalletInfo: HealthWalletInfo?,
        isHealthWalletSponsored: Boolean,
        comment: String?,
        merList: List<FileDetailsHolder>,
        isMerOptional: Boolean,
        labReportList: List<FileDetailsHolder>,
        isLabReportOptional: Boolean,
        hospitalizationSelectedTimeType: SELECTED_TIME_TYPE?,
        admissionDate: String?,
        dischargeDate: String?,
        tentativeDate: String?,
        showQuestionHospitalisation: Boolean,

        selectedLocation: List<SelectedLocationModel>,
        result: Int,
        pastOnlineConsultations: List<RecentOnlineConsultation>,
        selectedRecentOnlineConsultation: RecentOnlineConsultation?,
        addressMandatory: Boolean
    ) {
        removeAllModels()
        // Models are passed to L in a fixed order: patient, category, comment, location, amount,
        // date, hospitalisation question, then upload pickers.
        addModel(
            PatientEditEpoxyModel()
                .setPatientName(patientName)
                .setListener(listener)
        )

        addModel(
            CategoryEpoxyModel()
                .setResult(selectedResult)
                .setSubCategories(subCategories)
                .setListener(listener)
                .setHealthWalletInfo(healthWalletInfo)
                .setHealthWalletSponsor(isHealthWalletSponsored)
        )

        // A blank comment, such as spaces only, counts as empty and shows the add-comment prompt
        // instead of the text.
        if (!comment.isNullOrBlank()) {
            addModel(
                AddCommentNonEmptyEpoxyModel()
                    .setComment(comment)
                    .setListener(listener)
            )
        } else {
            addModel(AddCommentEmptyEpoxyModel().setListener(listener))
        }

        // With result 1, entry 0 feeds the appointment-type selector, and only entry 1, if
        // present, gets its own location picker. Entries from 2 on are not shown. Otherwise every
        // entry gets a picker, and an empty list shows none.
        if (result == 1 && selectedLocation.isNotEmpty()) {
            addModel(
                AppointmentTypeSelectionEpoxyModel()
                    .setListener(listener)
                    .setSelectLocation(selectedLocation[0])
                    .setPastOnlineConsultations(pastOnlineConsultations)
                    .setSelectedRecentOnlineConsultation(selectedRecentOnlineConsultation)
                    .setAddressMandatory(addressMandatory)
            )
            if (selectedLocation.size > 1) {
                addModel(
                    SelectLocationEpoxyModel()
                        .listener(listener)
                        .selectLocation(selectedLocation[1])
                        .addressMandatory(addressMandatory)
                )
            }
        } else {

            selectedLocation.forEach {
                addModel(
                    SelectLocationEpoxyModel()
                        .listener(listener)
                        .selectLocation(it)
                        .addressMandatory(addressMandatory)
                )
            }
        }

        // The amount and date models both take newDate.
        addModel(
            AmountToReimburseEpoxyModel()
                .setListener(listener)
                .setFinalClaimAmount(etClaimAmount)
                .setDate(newDate)
        )

        addModel(
            DateReimburseEpoxyModel()
                .date(newDate)
        )

        // The nullable hospitalisation values are passed through unchanged.
        if (showQuestionHospitalisation) {
            addModel(
                HospitalisationQuestionTwoEpoxyModel()
                    .setSelectedTimeType2(hospitalizationSelectedTimeType)
                    .setAdmissionDate2(admissionDate)
                    .setDischargeDate2(dischargeDate)
                    .setTentativeDate2(tentativeDate)
                    .setListener(listener)
            )
        }

        // Already uploaded prescriptions take precedence. The upload picker appears only when that
        // list is empty and showUploadPrescription is true.
        if (uploadedPrescriptionList.isNotEmpty()) {
            addModel(
                UploadedPrescriptionModel()
                    .setFilesList(uploadedPrescriptionList)
            )
        } else if (showUploadPrescription) {
            addModel(
                UploadPrescriptionEpoxyModel()
                    .setFilesList(prescriptionList)
                    .setShowOptional(isAttachmentPrescriptionOptional)
                    .setListener(listener)
            )
        }

        if (showInvoiceForm) {
            addModel(
                UploadInvoiceModel()
                    .setFilesList(invoiceList)
                    .setShowOptional(isAttachmentInvoiceOptional)
                    .setListener(listener)
            )
        }

        // The MER and lab report pickers appear only when their optional flag is true. When it is
        // false, no picker is shown at all.
        if (isMerOptional) {
            addModel(
                UploadMerEpoxyModel()
                    .setFilesList(merList)
                    .setListener(listener)
            )
        }

        if (isLabReportOptional) {
            addModel(
                UploadLabReportEpoxyModel()
                    .setFilesList(labReportList)
                    .setListener(listener)
            )
        }
    }
}
