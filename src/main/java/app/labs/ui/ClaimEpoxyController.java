package app.labs.ui;

import android.content.Context;

import com.airbnb.epoxy.EpoxyAdapter;
import com.example.labs_packages.activity.OrderRequestData;
import com.example.labs_packages.activity.PackageView;
import com.example.labs_packages.model.DoctorInfo;
import com.example.labs_packages.model.Invoice;
import com.example.labs_packages.model.RequestDetail;
import com.ixbelio.android.model.ResponseTime;

import java.util.ArrayList;
import java.util.List;

import app.labs.epoxy.ClaimPartialRejectedEpoxyModel;
import app.labs.epoxy.ClaimRejected2Model;
import app.labs.epoxy.ClaimRequestApprovedModel;
import app.labs.epoxy.ClaimRequestPendingEpoxyModel;
import app.labs.epoxy.ClaimRequestRejectedModel;
import app.labs.epoxy.ClaimRequestRejectedModel1;
import app.labs.epoxy.ClaimRequestSubmittedDetailsModel;
import app.labs.epoxy.ClaimRequestSubmittedTitleModel;
import app.labs.epoxy.ConsultationCheckoutDoctorDetailsModel;
import app.labs.epoxy.LabOrderSummaryModel;
import app.labs.epoxy.ReimbursePrescriptionEpoxyModel;
import app.labs.epoxy.RequestReviewModel;
import app.labs.epoxy.UploadFileModel;
import app.labs.epoxy.UploadPrescriptionButtonModel;

/**
 * Each add method hands its models to L in the order shown. Reordering the calls or the lines
 * changes that sequence.
 */
public class ClaimEpoxyController extends EpoxyAdapter {
    int mode;

    /**
     * The context is not kept. Mode is used only as the status id of each RequestReviewModel.
     */
    public ClaimEpoxyController(Context context, int mode) {
        this.mode = mode;
    }

    /**
     * requestDetail must be non-null, since its fields are read directly. Null fields are passed
     * through to the models as they are.
     */
    public void addRequestDetails(RequestDetail requestDetail) {
        // Response time is fixed at 0 min, and the sixth DoctorInfo argument is a single space. No
        // request value fills either.
        ResponseTime responseTime = new ResponseTime(0, "min");
        DoctorInfo doctorInfo = new DoctorInfo(
                requestDetail.doctorName,
                requestDetail.profileImg,
                requestDetail.speciality,
                requestDetail.centerName,
                 requestDetail.location, " ", responseTime);
        addModel(new ConsultationCheckoutDoctorDetailsModel()
                .doctorInfo(doctorInfo));
        addModel(new LabOrderSummaryModel()
                .setTitle("Patient")
                .setSubtitle(requestDetail.patientName)
                .setOrderDetails(true));

        addModel(new LabOrderSummaryModel()
                .setTitle("Date of Appointment")
                .setSubtitle(requestDetail.appointmentDate)
                .setOrderDetails(true));
    }

    public void addClaimHeader(PackageView packageView) {
        addModel(new app.labs.epoxy.CancelReimburseModel().reimbursementStatusInterface(packageView));
    }

    public void addSubmittedClaim(OrderRequestData orderRequestData) {
        addModel(new ClaimRequestSubmittedDetailsModel()
                .setTitle("Claim Request Submitted")
                .setSubTitle(orderRequestData.message));
        addRequestDetails(orderRequestData.requestDetail);
        // Only claims whose status equals approved, ignoring case, get a row. Claims and each
        // status must be non-null, or equalsIgnoreCase throws.
        for (int i = 0; i < orderRequestData.claims.size(); i++) {
            if (orderRequestData.claims.get(i).getRequestStatus().equalsIgnoreCase("approved"))
                addModel(new ClaimRequestApprovedModel().setClaim(orderRequestData.claims.get(i)));
        }

    }

    public void addRejectedClaim(OrderRequestData orderRequestData, PackageView packageView) {
        addModel(new ClaimRequestRejectedModel()
                .setTitle("Claim Amount Rejected")
                .setSubtitle(orderRequestData.message));
        addRequestDetails(orderRequestData.requestDetail);
        // Only claims whose status is rejected, ignoring case, get a row. A null status throws.
        for (int i = 0; i < orderRequestData.claims.size(); i++) {
            if (orderRequestData.claims.get(i).getRequestStatus().equalsIgnoreCase("rejected"))
                addModel(new ClaimRejected2Model().setClaim(orderRequestData.claims.get(i)));
        }
        // The review row always comes last, after the rejected claims.
        addModel(new RequestReviewModel().setStatusId(mode).setReimbursementStatusInterface(packageView));
    }

    public void addInvoiceUploads(OrderRequestData orderRequestData) {
        addModel(new ClaimRequestSubmittedDetailsModel()
                .setTitle("Claim Request Submitted")
                .setSubTitle(orderRequestData.message));
        addRequestDetails(orderRequestData.requestDetail);
        // Adds one title row for each invoice whose type is meds, labs or consults, ignoring case.
        // Invoices of any other type add nothing.
        for (int i = 0; i < orderRequestData.invoices.size(); i++) {
            if (orderRequestData.invoices.get(i).getReimbursementType().equalsIgnoreCase("meds"))
                addModel(new ClaimRequestSubmittedTitleModel().setTitle("Medicine invoice upload successfully"));
            else if (orderRequestData.invoices.get(i).getReimbursementType().equalsIgnoreCase("labs"))
                addModel(new ClaimRequestSubmittedTitleModel().setTitle("Labs invoice upload successfully"));
            else if (orderRequestData.invoices.get(i).getReimbursementType().equalsIgnoreCase("consults"))
                addModel(new ClaimRequestSubmittedTitleModel().setTitle("Consultation invoice upload successfully"));
        }

    }

    public void addMessage(String message, String title) {
        addModel(new ClaimRequestSubmittedDetailsModel()
                .setTitle(title)
                .setSubTitle(message));
    }

    public void addApprovedClaim(OrderRequestData orderRequestData, PackageView packageView) {
        List<Invoice> consultationInvoices = new ArrayList<>();
        List<Invoice> labInvoices = new ArrayList<>();
        List<Invoice> medicineInvoices = new ArrayList<>();
        // Invoices are split by type, ignoring case. Types other than meds, labs and consults go
        // into none of the three lists.
        for (int i = 0; i < orderRequestData.invoices.size(); i++) {
            if (orderRequestData.invoices.get(i).getReimbursementType().equalsIgnoreCase("meds"))
                medicineInvoices.add(orderRequestData.invoices.get(i));
            else if (orderRequestData.invoices.get(i).getReimbursementType().equalsIgnoreCase("labs"))
                labInvoices.add(orderRequestData.invoices.get(i));
            else if (orderRequestData.invoices.get(i).getReimbursementType().equalsIgnoreCase("consults"))
                consultationInvoices.add(orderRequestData.invoices.get(i));
        }
        // With at least one pending invoice, the prescription list is shown with upload allowed. A
        // null or empty list shows only the upload button.
        if (orderRequestData.pendingInvoices != null && orderRequestData.pendingInvoices.size() > 0)
            addModel(new ReimbursePrescriptionEpoxyModel()
                    .setPrescriptions(orderRequestData.pendingInvoices)
                    .setReimbursementStatusInterface(packageView)
                    .setAllowUpload(true));
        else
            addModel(new UploadPrescriptionButtonModel().reimbursementStatusInterface(packageView));
        // The upload row is always added, even when all three lists are empty.
        addModel(new UploadFileModel()
                .setReimbursementStatusInterface(packageView)
                .setConsultationInvoices(consultationInvoices)
                .setLabInvoices(labInvoices)
                .setMedicineInvoices(medicineInvoices));
    }

    public void addPartiallyApprovedClaim(OrderRequestData orderRequestData, PackageView packageView) {
        addModel(new ClaimRequestRejectedModel1()
                .setTitle("Claim Amount Partially Approved")
                .setSubtitle(orderRequestData.message));
        for (int i = 0; i < orderRequestData.claims.size(); i++) {
            if (orderRequestData.claims.get(i).getRequestStatus().equalsIgnoreCase("approved")) {
                // An approved claim whose approved amount equals its requested amount shows as
                // fully approved. Any other amount shows as partly rejected.
                if ((orderRequestData.claims.get(i).getApprovedAmount() == orderRequestData.claims.get(i).getRequestedAmount()))
                    addModel(new ClaimRequestApprovedModel().setClaim(orderRequestData.claims.get(i)));
                else {
                    addModel(new ClaimPartialRejectedEpoxyModel().setClaim(orderRequestData.claims.get(i)));
                }
            } else if (orderRequestData.claims.get(i).getRequestStatus().equalsIgnoreCase("rejected")) {
                addModel(new ClaimRejected2Model().setClaim(orderRequestData.claims.get(i)));
            } else if (orderRequestData.claims.get(i).getRequestStatus().equalsIgnoreCase("pending")) {
                addModel(new ClaimRequestPendingEpoxyModel().setClaim(orderRequestData.claims.get(i)));
            }
        }
        // Here the request details follow the claim rows, while the other builders put them
        // before.
        addRequestDetails(orderRequestData.requestDetail);
        addModel(new RequestReviewModel().setStatusId(mode).setReimbursementStatusInterface(packageView));

    }

    public void refresh() {
        removeAllModels();
    }
}
