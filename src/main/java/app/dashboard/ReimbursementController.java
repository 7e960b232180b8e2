package app.dashboard;

import android.content.Context;

import app.ui.listeners.ReimbursementStatusInterface;

import com.ixbelio.android.epoxy.CancelReimburseItemModel;
import com.ixbelio.android.epoxy.ClaimRequestApprovedModelBuilder;
import com.ixbelio.android.epoxy.ClaimRequestRejected2Model;
import com.ixbelio.android.epoxy.ClaimRequestRejectedEpoxyModelBuilder;
import com.ixbelio.android.epoxy.ClaimRequestRejectedModel;
import com.ixbelio.android.epoxy.ClaimRequestPendingModel;
import com.ixbelio.android.epoxy.ClaimRequestSubmittedEpoxyModelBuilder;
import com.ixbelio.android.epoxy.ClaimRequestSubmittedModelBuilder;
import com.ixbelio.android.epoxy.ConsultationCheckoutDoctorDetailsModel;
import com.ixbelio.android.epoxy.LabDigitizationStatusTitleModel;
import com.ixbelio.android.epoxy.LabOrderItemEpoxyModel;
import com.ixbelio.android.epoxy.LabStatusModel;
import com.ixbelio.android.epoxy.PartialRejectedClaimEpoxyModel;
import com.ixbelio.android.epoxy.PrescriptionBlockerModel1;
import com.ixbelio.android.epoxy.PrescriptionBlockerNoInfoEpoxyModel;
import com.ixbelio.android.epoxy.PrescriptionReceivedStatusEpoxyModel2;
import com.ixbelio.android.epoxy.RequestReviewModelBuilder;
import com.ixbelio.android.epoxy.UploadFileForBlockerModel;
import com.ixbelio.android.epoxy.UploadInvoiceEpoxyModel;
import com.ixbelio.android.epoxy.UploadPrescriptionButtonModel;
import com.ixbelio.android.epoxy.BasicInfoBlockerModel;
import com.ixbelio.android.epoxy.BlockerDisclaimerLayoutModel;
import com.ixbelio.android.epoxy.ReimbursePrescriptionModel;
import com.ixbelio.android.model.DoctorInfo;
import com.ixbelio.android.model.Invoice;
import com.ixbelio.android.model.RequestDetail;
import com.ixbelio.android.model.ResponseReimbursmentStatus;
import com.ixbelio.android.model.ResponseTime;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the reimbursement status screen. Each add method appends rows in the order it is called,
 * and the caller picks the methods that fit the claim's status. reimbursementId is used only by
 * the review-request rows.
 */
public class ReimbursementController extends com.airbnb.epoxy.EpoxyAdapter {

    int reimbursementId;

    /**
     * The context is not stored.
     */
    public ReimbursementController(Context context, int reimbursementId) {

        this.reimbursementId = reimbursementId;
    }

    public void addRequestDetails(RequestDetail requestDetails) {
        // DoctorInfo needs a response time and extra fields that a request does not carry, so zero
        // minutes and blank strings fill them. requestDetails must not be null.
        ResponseTime responseTime = new ResponseTime(0, "min");
        DoctorInfo doctorInfo = new DoctorInfo(requestDetails.doctorName, requestDetails.profileImg, requestDetails.speciality, requestDetails.centerName, requestDetails.location, " ", responseTime, "", "", "", "");
        addModel(new ConsultationCheckoutDoctorDetailsModel()
                .setDoctorInfo(doctorInfo));
        addModel(new LabOrderItemEpoxyModel().setTitle("Patient").setSubtitle(requestDetails.patientName).setOrderDetails(true));
        addModel(new LabOrderItemEpoxyModel().setTitle("Date of Appointment").setSubtitle(requestDetails.appointmentDate).setOrderDetails(true));
    }

    public void addUploadAction(ReimbursementStatusInterface reimbursementStatusInterface) {
        addModel(new CancelReimburseItemModel().setReimbursementStatus(reimbursementStatusInterface));
    }

    /**
     * After the header and request details, only claims whose status matches "approved" (ignoring
     * case) get a row, and all other claims are left out. A null claims list or claim status
     * throws.
     */
    public void addApprovedClaims(ResponseReimbursmentStatus reimbursmentStatus) {
        addModel(new ClaimRequestSubmittedEpoxyModelBuilder()
                .setTitle("Claim Request Submitted")
                .setSubTitle(reimbursmentStatus.statusLabel));

        addRequestDetails(reimbursmentStatus.requestDetails);

        for (int i = 0; i < reimbursmentStatus.claims.size(); i++) {
            if (reimbursmentStatus.claims.get(i).getRequestStatus().equalsIgnoreCase("approved"))
                addModel(new ClaimRequestApprovedModelBuilder()
                        .setClaim(reimbursmentStatus.claims.get(i)));
        }
    }

    /**
     * Lists only the rejected claims and then adds a review-request row tied to this
     * reimbursementId.
     */
    public void addRejectedClaims(ResponseReimbursmentStatus reimbursmentStatus, ReimbursementStatusInterface reimbursementStatusInterface) {
        addModel(new ClaimRequestRejectedModel()
                .setTitle("Claim Amount Rejected")
                .setSubTitle(reimbursmentStatus.statusLabel));

        addRequestDetails(reimbursmentStatus.requestDetails);

        for (int i = 0; i < reimbursmentStatus.claims.size(); i++) {
            if (reimbursmentStatus.claims.get(i).getRequestStatus().equalsIgnoreCase("rejected"))
                addModel(new ClaimRequestRejected2Model()
                        .setClaim(reimbursmentStatus.claims.get(i)));
        }

        addModel(new RequestReviewModelBuilder()
                .setStatusId(reimbursementId)
                .setReimbursementStatus(reimbursementStatusInterface));

    }


    /**
     * Adds one confirmation row per invoice, so two medicine invoices give two identical rows.
     * Types other than meds, labs and consults get no row.
     */
    public void addInvoiceUploads(ResponseReimbursmentStatus reimbursmentStatus) {
        addModel(new ClaimRequestSubmittedEpoxyModelBuilder()
                .setTitle("Claim Request Submitted")
                .setSubTitle(reimbursmentStatus.statusLabel));

        addRequestDetails(reimbursmentStatus.requestDetails);

        for (int i = 0; i < reimbursmentStatus.invoices.size(); i++) {
            if (reimbursmentStatus.invoices.get(i).getReimbursementType().equalsIgnoreCase("meds")) {
                addModel(new ClaimRequestSubmittedModelBuilder()
                        .setTitle("Medicine invoice upload successfully"));
            } else if (reimbursmentStatus.invoices.get(i).getReimbursementType().equalsIgnoreCase("labs")) {
                addModel(new ClaimRequestSubmittedModelBuilder()
                        .setTitle("Labs invoice upload successfully"));
            } else if (reimbursmentStatus.invoices.get(i).getReimbursementType().equalsIgnoreCase("consults")) {
                addModel(new ClaimRequestSubmittedModelBuilder()
                        .setTitle("Consultation invoice upload successfully"));
            }
        }
    }

    public void addNoPrescriptionOption(String disclaimerTitle, List<String> disclaimerList, ReimbursementStatusInterface reimbursementStatusInterface, ResponseReimbursmentStatus responseReimbursmentStatus1, boolean b) {
        addModel(new BlockerDisclaimerLayoutModel()
                .setTitle(disclaimerTitle)
                .setDisclaimerList(disclaimerList));

        addModel(new PrescriptionBlockerModel1()
                .setReimbursmentStatusInterface(reimbursementStatusInterface)
                .setText("I do not have a Prescription"));
    }

    /**
     * The parameter order is subtitle first, then title.
     */
    public void addStatusRow(String subTitle, String claimRequestSubmitted) {
        addModel(new ClaimRequestSubmittedEpoxyModelBuilder()
                .setTitle(claimRequestSubmitted)
                .setSubTitle(subTitle));
    }

    /**
     * The prescription block appears only when there is at least one prescription. The four status
     * steps are always added, and only the first step shows the status text.
     */
    public void addClaimStatusSteps(String status, ResponseReimbursmentStatus responseReimbursmentStatus, ReimbursementStatusInterface reimbursementStatusInterface, boolean allowUpload) {

        if (responseReimbursmentStatus.prescriptions != null && responseReimbursmentStatus.prescriptions.size() > 0) {
            addModel(new ReimbursePrescriptionModel()
                    .setPrescriptions(responseReimbursmentStatus.prescriptions)
                    .setReimbursementStatusInterface(reimbursementStatusInterface)
                    .setAllowUpload(allowUpload));
        }

        addModel(new LabDigitizationStatusTitleModel()
                .setText("Claim Status"));
        addModel(new PrescriptionReceivedStatusEpoxyModel2()
                .setTitle("Document Sent for Review")
                .setSubtitle(status));
        addModel(new LabStatusModel()
                .setTitle("Claim Reopened"));
        addModel(new LabStatusModel()
                .setTitle("Claim Approved"));
        addModel(new LabStatusModel()
                .setTitle("Claim Closed"));

    }

    /**
     * Invoices with a type outside meds, labs and consults are dropped.
     */
    public void addInvoiceGroups(ResponseReimbursmentStatus responseReimbursmentStatus, ReimbursementStatusInterface reimbursementStatusInterface) {

        List<Invoice> consultationInvoices = new ArrayList<>();
        // Lab invoices are collected but not passed on to the invoice model.
        List<Invoice> labInvoices = new ArrayList<>();
        List<Invoice> medicineInvoices = new ArrayList<>();

        for (int i = 0; i < responseReimbursmentStatus.invoices.size(); i++) {
            if (responseReimbursmentStatus.invoices.get(i).getReimbursementType().equalsIgnoreCase("meds")) {
                medicineInvoices.add(responseReimbursmentStatus.invoices.get(i));
            } else if (responseReimbursmentStatus.invoices.get(i).getReimbursementType().equalsIgnoreCase("labs")) {
                labInvoices.add(responseReimbursmentStatus.invoices.get(i));
            } else if (responseReimbursmentStatus.invoices.get(i).getReimbursementType().equalsIgnoreCase("consults")) {
                consultationInvoices.add(responseReimbursmentStatus.invoices.get(i));
            }
        }
        // When there are no prescriptions, an upload button takes the place of the list. When
        // there are, upload stays allowed in this view.
        if (responseReimbursmentStatus.prescriptions != null && responseReimbursmentStatus.prescriptions.size() > 0) {
            addModel(new ReimbursePrescriptionModel()
                    .setPrescriptions(responseReimbursmentStatus.prescriptions)
                    .setReimbursementStatusInterface(reimbursementStatusInterface)
                    .setAllowUpload(true));
        } else {
            addModel(new UploadPrescriptionButtonModel()
                    .setReimbursmentStatusInterface(reimbursementStatusInterface));
        }
        addModel(new UploadInvoiceEpoxyModel()
                .setReimbursementStatus(reimbursementStatusInterface)
                .setConsultationInvoices(consultationInvoices)
                .setMedicineInvoices(medicineInvoices));
    }

    public void addPrescriptionSection(ResponseReimbursmentStatus responseReimbursmentStatus, ReimbursementStatusInterface reimbursementStatusInterface, boolean allowUpload) {
        // This is the blocker form of the prescription section. When the list is null or empty,
        // the upload block is shown instead, and it reads requestDetails, which must then be
        // non-null.
        if (responseReimbursmentStatus.prescriptions != null && responseReimbursmentStatus.prescriptions.size() > 0) {
            addModel(new ReimbursePrescriptionModel()
                    .setPrescriptions(responseReimbursmentStatus.prescriptions)
                    .setReimbursementStatusInterface(reimbursementStatusInterface)
                    .setIsBlocker(true)
                    .setAllowUpload(allowUpload));
        } else {
            addModel(new UploadFileForBlockerModel()
                    .setReimbursmentStatusInterface(reimbursementStatusInterface)
                    .setTimeExceeded(responseReimbursmentStatus.timeExceeded)
                    .setUploadInfo(responseReimbursmentStatus.uploadInfo)
                    .setPrescriptionDueDate(responseReimbursmentStatus.requestDetails.prescriptionDueDate));
        }
    }

    /**
     * Same doctor data as addRequestDetails, but patient and date go into one combined row instead
     * of separate rows.
     */
    public void addDoctorInfo(RequestDetail requestDetails) {
        ResponseTime responseTime = new ResponseTime(0, "min");
        DoctorInfo doctorInfo = new DoctorInfo(requestDetails.doctorName, requestDetails.profileImg, requestDetails.speciality, requestDetails.centerName, requestDetails.location, " ", responseTime, "", "", "", "");
        addModel(new BasicInfoBlockerModel()
                .setDoctorInfo(doctorInfo)
                .setPatient(requestDetails.patientName)
                .setDate(requestDetails.appointmentDate));
    }

    public void addUploadPrompt(ReimbursementStatusInterface reimbursementStatusInterface, String uploadInfo) {
        addModel(new PrescriptionBlockerModel1()
                .setReimbursmentStatusInterface(reimbursementStatusInterface)
                .setText("Upload prescription"));

        addModel(new PrescriptionBlockerNoInfoEpoxyModel()
                .setNoPrescriptionInfo(uploadInfo));
    }

    /**
     * An approved claim gets the full-approval row only when the approved amount equals the
     * requested amount. For example, 300 approved of 500 requested gets the partial row. Statuses
     * other than approved, rejected and pending get no row. Unlike the approved and rejected
     * screens, request details come after the claims here.
     */
    public void addPartiallyApprovedClaims(ResponseReimbursmentStatus reimbursmentStatus, ReimbursementStatusInterface reimbursementStatusInterface) {
        addModel(new ClaimRequestRejectedEpoxyModelBuilder()
                .setTitle("Claim Amount Partially Approved")
                .setSubTitle(reimbursmentStatus.statusLabel));

        for (int i = 0; i < reimbursmentStatus.claims.size(); i++) {
            if (reimbursmentStatus.claims.get(i).getRequestStatus().equalsIgnoreCase("approved")) {
                if (reimbursmentStatus.claims.get(i).getApprovedAmount() == reimbursmentStatus.claims.get(i).getRequestedAmount()) {
                    addModel(new ClaimRequestApprovedModelBuilder()
                            .setClaim(reimbursmentStatus.claims.get(i)));
                } else {
                    addModel(new PartialRejectedClaimEpoxyModel()
                            .setClaim(reimbursmentStatus.claims.get(i)));
                }
            } else if (reimbursmentStatus.claims.get(i).getRequestStatus().equalsIgnoreCase("rejected")) {
                addModel(new ClaimRequestRejected2Model()
                        .setClaim(reimbursmentStatus.claims.get(i)));
            } else if (reimbursmentStatus.claims.get(i).getRequestStatus().equalsIgnoreCase("pending")) {
                addModel(new ClaimRequestPendingModel()
                        .setClaim(reimbursmentStatus.claims.get(i))
                );
            }

        }

        addRequestDetails(reimbursmentStatus.requestDetails);

        addModel(new RequestReviewModelBuilder()
                .setStatusId(reimbursementId)
                .setReimbursementStatus(reimbursementStatusInterface));


    }

    public void reset() {
        this.removeAllModels();
    }

    /**
     * Adds only the header row, with no claims or request details.
     */
    public void addRejectedNotice(ResponseReimbursmentStatus reimbursmentStatus) {

        addModel(new ClaimRequestRejectedModel()
                .setTitle("Rejected")
                .setSubTitle(reimbursmentStatus.statusLabel));

    }

    /**
     * Adds a single header row whose subtitle is the status label.
     */
    public void addWarningNotice(ResponseReimbursmentStatus reimbursmentStatus) {
        addModel(new ClaimRequestRejectedEpoxyModelBuilder()
                .setTitle("Warning")
                .setSubTitle(reimbursmentStatus.statusLabel));
    }

}
