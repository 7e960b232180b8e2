package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.ixbelio.android.R;
import com.ixbelio.android.model.Invoice;

import java.util.List;

import app.ui.listeners.ReimbursementStatusInterface;

/**
 * Generated model of UploadFileEpoxyModel: the consultation and medicine invoices of a claim,
 * each list followed by its upload button.
 */
public class UploadInvoiceEpoxyModel extends UploadFileEpoxyModel {

    public UploadInvoiceEpoxyModel setReimbursementStatus(ReimbursementStatusInterface uploadCallback) {
        onMutation();
        this.uploadCallback = uploadCallback;
        return this;
    }

    public UploadInvoiceEpoxyModel setConsultationInvoices(List<Invoice> consultationInvoices) {
        onMutation();
        this.consultationInvoices = consultationInvoices;
        return this;
    }

    public UploadInvoiceEpoxyModel setMedicineInvoices(List<Invoice> medicineInvoices) {
        onMutation();
        this.medicineInvoices = medicineInvoices;
        return this;
    }

    @Override
    protected UploadFileEpoxyHolder createNewHolder(ViewParent parent) {
        return new UploadFileEpoxyHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.upload_invoice_item;
    }
}
