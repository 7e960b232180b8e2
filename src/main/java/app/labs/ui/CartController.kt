package app.labs.ui

import app.cart.FlagCallback
import app.cart.FlagListener
import app.labs.dialog.LabReportLockedEpoxyModel
import app.labs.epoxy.CartSummaryEpoxyModel
import app.labs.epoxy.CoPayOrderDetailModel
import app.labs.epoxy.DeliveryAddressModel
import app.labs.epoxy.DisclaimerLabsEpoxyModel
import app.labs.epoxy.DownloadLabReportModel
import app.labs.epoxy.ExecutiveLabsModel
import app.labs.epoxy.CovidDeclarationModel
import app.labs.epoxy.LabAddressEpoxyModel
import app.labs.epoxy.LabCoPayNoteModel
import app.labs.epoxy.OfflineConsultLabModel
import app.labs.epoxy.OrderCancellationModel
import app.labs.epoxy.OrderDetailEpoxyModel
import app.labs.epoxy.OrderReviewCartModel
import app.labs.epoxy.PatientNameEpoxyModel
import app.labs.epoxy.SamplePickedUpEpoxyModel
import app.labs.epoxy.SamplePickupLocationModel
import app.labs.epoxy.SamplePickupQuestionEpoxyModel
import app.labs.epoxy.TicketRaisedModel
import app.labs.epoxy.TimeSlotEpoxyModel
import app.labs.epoxy.UploadAadhaarEmptyEpoxyModel
import app.labs.epoxy.UploadAadhaarNonEmptyModel
import com.airbnb.epoxy.EpoxyAdapter
import com.example.labs_packages.model.FileInfo
import com.example.labs_packages.model.ResponseCartSummary

/**
 * Builds the lab order screen for three states: checkout, cancelled and completed.
 */
class CartController : EpoxyAdapter() {

    /**
     * Checkout state. Edit buttons show on the time and address cards, while the patient name edit
     * is hidden when isCovidReadOnly is true.
     */
    fun buildCheckoutModels(
        responseCartSummary: ResponseCartSummary,
        listener: CartActionListener,
        fileInfoList: List<FileInfo>,
        covidListener: FlagListener,
        isCovidPatient: Boolean,
        isCovidSelected: Boolean,
        isCovidReadOnly:Boolean
    ) {
        removeAllModels()

        // isNullOrEmpty skips the disclaimer both when it is absent and when it is empty.
        if (!responseCartSummary.cartSummary.dynamicDisclaimer.isNullOrEmpty()) {
            addModel(DisclaimerLabsEpoxyModel().setDisclaimers(responseCartSummary.cartSummary.dynamicDisclaimer))
        }

        // When address proof is required, the card listing uploaded files replaces the empty
        // upload prompt once fileInfoList has any entry.
        if (responseCartSummary.cartSummary.addressProofRequired) {
            if (fileInfoList.isNotEmpty()) {
                addModel(UploadAadhaarNonEmptyModel().setListener(listener).setFileInfoList(fileInfoList))
            } else
                addModel(UploadAadhaarEmptyEpoxyModel().setUploadListener(listener))
        }
        // The COVID declaration uses the same address proof condition, so it appears only together
        // with the upload card and follows it.
        if (responseCartSummary.cartSummary.addressProofRequired) {
            addModel(
                CovidDeclarationModel().setByUser(isCovidSelected).setCovidPatient(isCovidPatient)
                    .setShowInfoLayout(false).setCovidListener(covidListener)
            )
        }

        addModel(
            PatientNameEpoxyModel().setPatientName(responseCartSummary.cartSummary.patient)
                .setShowEditButton(!isCovidReadOnly).setLabInvoiceInterface(listener)
        )

        // A sample collection card takes priority. Without one, a center visit address gives a
        // center time and lab address; otherwise the home pickup address and time slot are shown.
        if (responseCartSummary.cartSummary.sampleCollectionCard != null) {
            // cartItemsResult may be null, in which case a null lab name is passed on.
            addModel(
                SamplePickupLocationModel().setInvoiceInterface(listener)
                    .setSampleCollectionCard(responseCartSummary.cartSummary.sampleCollectionCard)
                    .setCenterVisit(responseCartSummary.cartSummary.isCenterVisit)
                    .setLabName2(responseCartSummary.cartItemsResult?.labName)
                    .setHomeAddress(responseCartSummary.cartSummary.address)
            )
        } else if (responseCartSummary.cartSummary.centerVisitAddress != null) {
            addModel(
                TimeSlotEpoxyModel().setTitle("Center Visit Time")
                    .setSubtitle(responseCartSummary.cartSummary.centerVisitTime).setShowEditButton(true)
                    .setLabInvoiceInterface(listener)
            )
            addModel(
                LabAddressEpoxyModel().labName(responseCartSummary.lab.name)
                    .labAddress(responseCartSummary.cartSummary.centerVisitAddress)
                    .setLabInvoiceInterface(listener)
            )
        } else {
            addModel(
                DeliveryAddressModel().setAddress2(responseCartSummary.cartSummary.address)
                    .setAddressType2("Pickup Address").setShowEditButton(true)
                    .setLabInvoiceInterface(listener)
            )

            addModel(
                TimeSlotEpoxyModel().setTitle("Time Slot")
                    .setSubtitle(responseCartSummary.cartSummary.slotDetails).setShowEditButton(true)
                    .setLabInvoiceInterface(listener)
            )
        }

        // The order review card comes after every branch above, whichever one was taken.
        addModel(OrderReviewCartModel().setResponseCartSummary(responseCartSummary))
    }

    /**
     * Cancelled state. It has the same sections as checkout, but every edit button is off, and a
     * co-pay note is placed first.
     */
    fun buildCancelledModels(
        responseCartSummary: ResponseCartSummary,
        listener: CartActionListener,
        orderId: Int
    ) {
        removeAllModels()
        addModel(LabCoPayNoteModel().setNote(responseCartSummary.note))
        // The locked report notice appears only when the summary says a report exists.
        if (responseCartSummary.cartSummary.reportAvailable)
            addModel(LabReportLockedEpoxyModel())
        addModel(
            PatientNameEpoxyModel().setPatientName(responseCartSummary.cartSummary.patient).setShowEditButton(false)
                .setLabInvoiceInterface(listener)
        )
        if (responseCartSummary.cartSummary.sampleCollectionCard != null) {
            addModel(
                SamplePickupLocationModel().setInvoiceInterface(listener)
                    .setSampleCollectionCard(responseCartSummary.cartSummary.sampleCollectionCard)
                    .setCenterVisit(responseCartSummary.cartSummary.isCenterVisit)
                    .setLabName2(responseCartSummary.cartItemsResult?.labName)
                    .setHomeAddress(responseCartSummary.cartSummary.address)
            )
        } else if (responseCartSummary.cartSummary.centerVisitAddress != null) {
            addModel(
                TimeSlotEpoxyModel().setTitle("Center Visit Time")
                    .setSubtitle(responseCartSummary.cartSummary.centerVisitTime).setShowEditButton(false)
                    .setLabInvoiceInterface(listener)
            )
            addModel(
                LabAddressEpoxyModel().labName(responseCartSummary.lab.name)
                    .labAddress(responseCartSummary.cartSummary.centerVisitAddress)
                    .setLabInvoiceInterface(listener)
            )
        } else {
            addModel(
                DeliveryAddressModel().setAddress2(responseCartSummary.cartSummary.address)
                    .setAddressType2("Pickup Address").setShowEditButton(false)
                    .setLabInvoiceInterface(listener)
            )

            addModel(
                TimeSlotEpoxyModel().setTitle("Time Slot")
                    .setSubtitle(responseCartSummary.cartSummary.slotDetails).setShowEditButton(false)
                    .setLabInvoiceInterface(listener)
            )
        }
        addModel(CoPayOrderDetailModel().setResponseCartSummary(responseCartSummary))

        // The cancellation card needs a positive concern id; zero or a negative id skips it.
        if (responseCartSummary.cancellationConcernId > 0) {
            addModel(
                OrderCancellationModel()
                    .orderId(orderId)
                    .concernId(responseCartSummary.cancellationConcernId)
            )
        }

    }

    /**
     * Completed state. It reads from summary rather than cartSummary, and listerner2 only feeds
     * the sample pickup question.
     */
    fun buildCompletedModels(
        responseCartSummary: ResponseCartSummary,
        listener: CartActionListener,
        listerner2: FlagCallback,
        orderId: Int
    ) {
        removeAllModels()
        if (responseCartSummary.summary.samplePickupKey)
            addModel(SamplePickupQuestionEpoxyModel().setListener(listerner2))
        // The status is compared exactly and case-sensitively. Any other value adds no status
        // card, and a null status skips both checks.
        if (responseCartSummary.summary.samplePickupStatus != null)
            if (responseCartSummary.summary.samplePickupStatus.equals("ticket-created")) {
                addModel(TicketRaisedModel().setMessage(responseCartSummary.summary.samplePickupText))
            } else if (responseCartSummary.summary.samplePickupStatus.equals("sample-collected")) {
                addModel(SamplePickedUpEpoxyModel().setMessage(responseCartSummary.summary.samplePickupText))
            }
        // The download and offline consult cards need a report URL with at least one character;
        // otherwise both are left out.
        if (responseCartSummary.summary.reportUrl != null && responseCartSummary.summary.reportUrl.length > 0) {
            addModel(DownloadLabReportModel().setReportUrl(responseCartSummary.summary.reportUrl))
            addModel(OfflineConsultLabModel().setListener(listener).setShowing(responseCartSummary.summary.isLabConsultSponsor))
        }
        addModel(
            PatientNameEpoxyModel().setPatientName(responseCartSummary.summary.patient)
                .setShowEditButton(false).setLabInvoiceInterface(listener)
        )
        // A non-empty center address selects the center visit layout; otherwise the home pickup
        // layout is used. Both take their time from slotDetails.
        if (responseCartSummary.summary.centerAddress != null && responseCartSummary.summary.centerAddress.length > 0) {
            addModel(
                LabAddressEpoxyModel().labName(responseCartSummary.summary.labName)
                    .labAddress(responseCartSummary.summary.centerAddress)
                    .setLabInvoiceInterface(listener)
            )
            addModel(
                TimeSlotEpoxyModel().setTitle("Center Visit Time")
                    .setSubtitle(responseCartSummary.summary.slotDetails).setShowEditButton(false)
                    .setLabInvoiceInterface(listener)
            )
        } else {
            addModel(
                DeliveryAddressModel().setAddress2(responseCartSummary.summary.address)
                    .setAddressType2("Pickup Address").setShowEditButton(false)
                    .setLabInvoiceInterface(listener)
            )

            addModel(
                TimeSlotEpoxyModel().setTitle("Time Slot")
                    .setSubtitle(responseCartSummary.summary.slotDetails).setShowEditButton(false)
                    .setLabInvoiceInterface(listener)
            )
        }
        addModel(OrderDetailEpoxyModel().setResponseCartSummary(responseCartSummary))
        // The emergency call card does not depend on the cancellation card below, so both may
        // show.
        if (responseCartSummary.showEmergencyButtonCall) {
            addModel(ExecutiveLabsModel().setListener(listener).setConcernId(responseCartSummary.cancellationConcernId))
        }
        if (responseCartSummary.cancellationConcernId > 0) {
            addModel(
                OrderCancellationModel()
                    .orderId(orderId)
                    .concernId(responseCartSummary.cancellationConcernId)
            )
        }

    }


    /**
     * Receives taps from the cart cards, such as upload, pay, cancel, reschedule and slot choice.
     */
    interface CartActionListener {
        fun onAddressProofToggled(value: Boolean)
        fun onPickupClicked()
        fun onRescheduleClicked()
        fun onCancelClicked()
        fun onPayClicked()
        fun onUploadClicked()
        fun onCovidConsentChanged(value: Boolean)
        fun onReportClicked()
        fun onSlotSelected(slot: String)
    }


    fun refreshModels() {
        removeAllModels()
    }

}
