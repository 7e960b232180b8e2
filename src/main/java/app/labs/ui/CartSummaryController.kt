package app.labs.ui

import com.airbnb.epoxy.EpoxyAdapter
import app.labs.epoxy.ClaimRejected2Model
import app.labs.epoxy.ClaimRequestRejectedModel
import app.labs.epoxy.ClaimRequestRejectedModel1
import app.labs.epoxy.ClaimPartialRejectedEpoxyModel
import app.labs.epoxy.ClaimRequestSubmittedDetailsModel
import app.labs.epoxy.ClaimRequestApprovedModel
import app.labs.epoxy.ConsultationCheckoutDoctorDetailsModel
import app.labs.epoxy.LabTestInvoiceModel
import app.labs.epoxy.MedicineListModel
import app.labs.epoxy.UploadedMedicineModel
import app.labs.epoxy.TimeSlotEpoxyModel
import app.labs.epoxy.PatientNameEpoxyModel
import com.example.labs_packages.model.DoctorInfo
import com.example.labs_packages.model.ResponseCartSummary
import com.ixbelio.android.model.ResponseTime
import com.example.labs_packages.mvp.LabReimbursementStatusActivity.FileType

/**
 * userId must be set before addSummary is called. Otherwise reading it throws
 * UninitializedPropertyAccessException.
 */
class CartSummaryController(private val listener: CartController.CartActionListener) : EpoxyAdapter() {
    lateinit var userId: String


    fun addSummary(reponseCartSummary: ResponseCartSummary) {
        val time = ResponseTime(60, "min")


        // The doctor card is added only when doctorName and vertical are both non-null and
        // non-empty. Every doctor gets the same blank " " fields and the same fixed ResponseTime.
        if (reponseCartSummary.summary.doctorName != null && reponseCartSummary.summary.vertical != null && reponseCartSummary.summary.vertical.length != 0
            && reponseCartSummary.summary.doctorName.length != 0
        ) addModel(
        ConsultationCheckoutDoctorDetailsModel()
            .doctorInfo(
            DoctorInfo(
                reponseCartSummary.summary.doctorName,
                reponseCartSummary.summary.doctorImage,
                reponseCartSummary.summary.vertical,
                " ", " ", " ", time
            )
        )
            .userId(userId)

    )


        // Patient and time slot are always added, with their edit buttons turned off.
        addModel(
        PatientNameEpoxyModel()
            .setPatientName(reponseCartSummary.summary.patient)
            .setShowEditButton(false)
            .setLabInvoiceInterface(listener)

    )




            addModel(TimeSlotEpoxyModel()
                    .setTitle("Time Slot")
            .setSubtitle(reponseCartSummary.summary.slotDetails)
            .setShowEditButton(false)
            .setLabInvoiceInterface(listener))

    }



    fun addItemsAndInvoices(responseCartSummary: ResponseCartSummary) {
        // A null or empty items list adds no Tests model. Otherwise each item contributes its
        // labName, in list order.
        if (responseCartSummary.summary.items != null && responseCartSummary.summary.items.size > 0) {
            val items: MutableList<String> = ArrayList()
            for (i in 0 until responseCartSummary.summary.items.size) {
                items.add(responseCartSummary.summary.items[i].labName)
            }
            addModel(
            MedicineListModel()
                .setMedicines(items)
                .setTitle("Tests")
        )
        }
        // Uploaded invoices are shown only when canUpload is false and at least one invoice
        // exists.
        if (!responseCartSummary.summary.canUpload
            && responseCartSummary.summary.invoices != null && responseCartSummary.summary.invoices.size > 0
        ) addModel(UploadedMedicineModel()
                .setPrescriptions(responseCartSummary.summary.invoices)
                .setTitle("Uploaded Invoice"))

    }


    fun addReimbursementStatus(responseCart: ResponseCartSummary) {
        // removeAllModels() runs before the icon is checked, so it happens even when no branch matches.
        removeAllModels()
        // "rejected" and "partial" match regardless of case, while "success" must match exactly. A
        // null or any other icon adds nothing after removeAllModels().
        if (responseCart.summary.icon.equals("rejected", true)) {
            addModel(ClaimRequestRejectedModel()
                    .setTitle(responseCart.summary.reimbursementStatus)
                    .setSubtitle(responseCart.summary.statusDescription))

            if (responseCart.summary.claim!=null){
                // This sets type on the response's own claim object, so the caller's
                // ResponseCartSummary sees the change.
                responseCart.summary.claim.type="lab"
                addModel(
                ClaimRejected2Model()
                    .setClaim(responseCart.summary.claim))
            }
        } else if (responseCart.summary.icon.equals("partial", true)) {


            addModel(ClaimRequestRejectedModel1()
                    .setTitle(responseCart.summary.reimbursementStatus)
                    .setSubtitle(responseCart.summary.statusDescription))

            if (responseCart.summary.claim!=null){
                responseCart.summary.claim.type="lab"
                addModel(
                ClaimPartialRejectedEpoxyModel()
                    .setClaim(responseCart.summary.claim))
            }

        } else if (responseCart.summary.icon=="success"){

            addModel(
            ClaimRequestSubmittedDetailsModel()
                .setTitle(responseCart.summary.reimbursementStatus)
                .setSubTitle(responseCart.summary.statusDescription)
        )

            if (responseCart.summary.claim!=null){
                responseCart.summary.claim.type="lab"
                addModel(
                ClaimRequestApprovedModel()
                    .setClaim(responseCart.summary.claim))
            }

        }
    }



    fun addFilesToUpload(filesToGetUploaded: List<Pair<FileType, String>>) {
        addModel(LabTestInvoiceModel()
                .setFileToBeUploaded(filesToGetUploaded)
                .setLabInvoiceInterface(listener))
    }

    /**
     * i is one more than the index into E. For example, i = 1 removes E[0] and notifies position
     * 0, so i must be at least 1.
     */
    fun removeItemAt(i: Int) {
        models.removeAt(i - 1)
        notifyItemRemoved(i - 1)
    }
}
