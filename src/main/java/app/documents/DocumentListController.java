package app.documents;

import app.epoxy.models.RequiredDocumentsEpoxyModel;
import app.ui.listeners.ClaimCallback;
import com.airbnb.epoxy.EpoxyAdapter;
import com.ixbelio.android.epoxy.IpdUploadedDocumentEpoxyModel1_;
import com.ixbelio.android.epoxy.IpdUploadedDocumentEpoxyModel2Builder;
import com.ixbelio.android.epoxy.UploadedDocumentIpdEpoxyModel;
import com.ixbelio.android.epoxy.UploadedDocumentIpdEpoxyModel2;
import com.ixbelio.android.epoxy.IpdUploadedDocumentModel;
import com.ixbelio.android.epoxy.IpdUploadedDocumentEpoxyModel6Builder;
import com.ixbelio.android.epoxy.IpdUploadedDocumentModel2;
import com.ixbelio.android.epoxy.IpdUploadedDocumentModel3;
import com.ixbelio.android.model.FileInfo;
import com.ixbelio.android.vipultpa.epoxymodel.VipulTpaUploadedDocumentEpoxyModelBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Sorts uploaded files by their type string and adds one section per document category, in a fixed
 * order.
 */
public class DocumentListController extends EpoxyAdapter {

    ClaimCallback callback;
    List<FileInfo> prescriptions, investigationReports, dischargeSummaries, paymentReceipts, aadhaarDocuments;
    List<FileInfo> diagnosticReports, registrationCertificates, implantStickers, mlcDocuments, otherDocuments;

    public DocumentListController(ClaimCallback claimCallback) {
        super();
        this.callback = claimCallback;
    }

    /**
     * Adds the RequiredDocumentsEpoxyModel header, then exactly ten category sections. Example:
     * types "Prescription", "prescription", "others" and "x-ray" give two prescriptions and one
     * other file; "x-ray" is dropped, and the total is still eleven models.
     */
    public void buildAllModels(List<FileInfo> fileInfoList) {

        removeAllModels();
        addModel(new RequiredDocumentsEpoxyModel());

        // New lists are made on every call, so lists handed to earlier builders are not changed by
        // this pass.
        dischargeSummaries = new ArrayList<>();
        paymentReceipts = new ArrayList<>();
        aadhaarDocuments = new ArrayList<>();
        investigationReports = new ArrayList<>();
        prescriptions = new ArrayList<>();
        diagnosticReports = new ArrayList<>();
        registrationCertificates = new ArrayList<>();
        implantStickers = new ArrayList<>();
        mlcDocuments = new ArrayList<>();
        otherDocuments = new ArrayList<>();

        // Matching ignores case, and a type matching no branch is silently skipped. A null type or
        // a null list throws NullPointerException.
        for (int i = 0; i < fileInfoList.size(); i++) {
            if(fileInfoList.get(i).type.equalsIgnoreCase("investigation-report")){
                investigationReports.add(fileInfoList.get(i));
            } else if(fileInfoList.get(i).type.equalsIgnoreCase("discharge-summary")) {
                dischargeSummaries.add(fileInfoList.get(i));
            } else if (fileInfoList.get(i).type.equalsIgnoreCase("payment-receipt")) {
                paymentReceipts.add(fileInfoList.get(i));
            } else if (fileInfoList.get(i).type.equalsIgnoreCase("prescription")) {
                prescriptions.add(fileInfoList.get(i));
            } else if (fileInfoList.get(i).type.equalsIgnoreCase("diagnostic-report")) {
                diagnosticReports.add(fileInfoList.get(i));
            } else if (fileInfoList.get(i).type.equalsIgnoreCase("registration-certificate")) {
                registrationCertificates.add(fileInfoList.get(i));
            } else if (fileInfoList.get(i).type.equalsIgnoreCase("implant-sticker")) {
                implantStickers.add(fileInfoList.get(i));
            } else if (fileInfoList.get(i).type.equalsIgnoreCase("mlc")) {
                mlcDocuments.add(fileInfoList.get(i));
            } else if (fileInfoList.get(i).type.equalsIgnoreCase("others")) {
                otherDocuments.add(fileInfoList.get(i));
            } else if (fileInfoList.get(i).type.equalsIgnoreCase("aadhaar")) {
                aadhaarDocuments.add(fileInfoList.get(i));
            }
        }

        // The section order below is fixed and does not follow input order. Each category gets
        // either its file list with uploads allowed, or an empty placeholder of the same type.
        if (dischargeSummaries.size() > 0) {
            addModel(new IpdUploadedDocumentEpoxyModel2Builder()
                    .setIdpUploadDocumentInterface(callback)
                    .setType("discharge-summary")
                    .setFileInfoList(dischargeSummaries)
                    .setAllowUpload(true));
        } else {
            addModel(new VipulTpaUploadedDocumentEpoxyModelBuilder()
                    .setIdpUploadDocumentInterface(callback)
                    .setType("discharge-summary"));
        }

        if (paymentReceipts.size() > 0) {
            addModel(new UploadedDocumentIpdEpoxyModel()
                    .setIdpUploadDocumentInterface(callback)
                    .setType("payment-receipt")
                    .setFileInfoList(paymentReceipts)
                    .setAllowUpload(true));
        } else {
            addModel(new VipulTpaUploadedDocumentEpoxyModelBuilder()
                    .setIdpUploadDocumentInterface(callback)
                    .setType("payment-receipt"));
        }

        if (prescriptions.size() > 0) {
            addModel(new UploadedDocumentIpdEpoxyModel2()
                    .setIdpUploadDocumentInterface(callback)
                    .setType("prescription")
                    .setFileInfoList(prescriptions)
                    .setAllowUpload(true));
        } else {
            addModel(new VipulTpaUploadedDocumentEpoxyModelBuilder()
                    .setIdpUploadDocumentInterface(callback)
                    .setType("prescription"));
        }

        if (investigationReports.size() > 0) {
            addModel(new IpdUploadedDocumentEpoxyModel1_()
                    .setIdpUploadDocumentInterface(callback)
                    .setType("investigation-report")
                    .setFileInfoList(investigationReports)
                    .setAllowUpload(true));
        } else {
            addModel(new VipulTpaUploadedDocumentEpoxyModelBuilder()
                    .setIdpUploadDocumentInterface(callback)
                    .setType("investigation-report"));
        }

        if (diagnosticReports.size() > 0) {
            addModel(new IpdUploadedDocumentEpoxyModel6Builder()
                    .setIdpUploadDocumentInterface(callback)
                    .setType("diagnostic-report")
                    .setFileInfoList(diagnosticReports)
                    .setAllowUpload(true));
        } else {
            addModel(new VipulTpaUploadedDocumentEpoxyModelBuilder()
                    .setIdpUploadDocumentInterface(callback)
                    .setType("diagnostic-report"));
        }

        if (aadhaarDocuments.size() > 0) {
            addModel(new IpdUploadedDocumentModel3()
                    .setIdpUploadDocumentInterface(callback)
                    .setType("aadhaar")
                    .setFileInfoList(aadhaarDocuments)
                    .setAllowUpload(true));
        } else {
            addModel(new VipulTpaUploadedDocumentEpoxyModelBuilder()
                    .setIdpUploadDocumentInterface(callback)
                    .setType("aadhaar"));
        }

        if (registrationCertificates.size() > 0) {
            addModel(new IpdUploadedDocumentModel()
                    .setIdpUploadDocumentInterface(callback)
                    .setType("registration-certificate")
                    .setFileInfoList(registrationCertificates)
                    .setAllowUpload(true));
        } else {
            addModel(new VipulTpaUploadedDocumentEpoxyModelBuilder()
                    .setIdpUploadDocumentInterface(callback)
                    .setType("registration-certificate"));
        }

        if (implantStickers.size() > 0) {
            addModel(new IpdUploadedDocumentEpoxyModel6Builder()
                    .setIdpUploadDocumentInterface(callback)
                    .setType("implant-sticker")
                    .setFileInfoList(implantStickers)
                    .setAllowUpload(true));
        } else {
            addModel(new VipulTpaUploadedDocumentEpoxyModelBuilder()
                    .setIdpUploadDocumentInterface(callback)
                    .setType("implant-sticker"));
        }

        // The type passed on here is "mic", not the "mlc" string used when sorting files.
        if (mlcDocuments.size() > 0) {
            addModel(new IpdUploadedDocumentModel2()
                    .setIdpUploadDocumentInterface(callback)
                    .setType("mic")
                    .setFileInfoList(mlcDocuments)
                    .setAllowUpload(true));
        } else {
            addModel(new VipulTpaUploadedDocumentEpoxyModelBuilder()
                    .setIdpUploadDocumentInterface(callback)
                    .setType("mic"));
        }

        if (otherDocuments.size() > 0) {
            addModel(new IpdUploadedDocumentEpoxyModel1_()
                    .setIdpUploadDocumentInterface(callback)
                    .setType("others")
                    .setFileInfoList(otherDocuments)
                    .setAllowUpload(true));
        } else {
            addModel(new VipulTpaUploadedDocumentEpoxyModelBuilder()
                    .setIdpUploadDocumentInterface(callback)
                    .setType("others"));
        }

    }

    /**
     * Like buildAllModels, but only four categories are sorted and shown, so the result is always
     * one header plus four sections.
     */
    public void buildFilteredModels(List<FileInfo> fileInfoList) {

        removeAllModels();
        addModel(new RequiredDocumentsEpoxyModel());

        // Only these four fields are replaced. The other six keep whatever the last buildAllModels
        // call left in them.
        paymentReceipts = new ArrayList<>();
        prescriptions = new ArrayList<>();
        investigationReports = new ArrayList<>();
        otherDocuments = new ArrayList<>();

        // Every type outside these four, including "discharge-summary" and "aadhaar", is ignored
        // here.
        for (int i = 0; i < fileInfoList.size(); i++) {
            if(fileInfoList.get(i).type.equalsIgnoreCase("investigation-report")){
                investigationReports.add(fileInfoList.get(i));
            } else if (fileInfoList.get(i).type.equalsIgnoreCase("payment-receipt")) {
                paymentReceipts.add(fileInfoList.get(i));
            } else if (fileInfoList.get(i).type.equalsIgnoreCase("prescription")) {
                prescriptions.add(fileInfoList.get(i));
            } else if (fileInfoList.get(i).type.equalsIgnoreCase("others")) {
                otherDocuments.add(fileInfoList.get(i));
            }
        }

        if (paymentReceipts.size() > 0) {
            addModel(new UploadedDocumentIpdEpoxyModel()
                    .setIdpUploadDocumentInterface(callback)
                    .setType("payment-receipt")
                    .setFileInfoList(paymentReceipts)
                    .setAllowUpload(true));
        } else {
            addModel(new VipulTpaUploadedDocumentEpoxyModelBuilder()
                    .setIdpUploadDocumentInterface(callback)
                    .setType("payment-receipt"));
        }

        if (prescriptions.size() > 0) {
            addModel(new UploadedDocumentIpdEpoxyModel2()
                    .setIdpUploadDocumentInterface(callback)
                    .setType("prescription")
                    .setFileInfoList(prescriptions)
                    .setAllowUpload(true));
        } else {
            addModel(new VipulTpaUploadedDocumentEpoxyModelBuilder()
                    .setIdpUploadDocumentInterface(callback)
                    .setType("prescription"));
        }

        if (investigationReports.size() > 0) {
            addModel(new IpdUploadedDocumentEpoxyModel1_()
                    .setIdpUploadDocumentInterface(callback)
                    .setType("investigation-report")
                    .setFileInfoList(investigationReports)
                    .setAllowUpload(true));
        } else {
            addModel(new VipulTpaUploadedDocumentEpoxyModelBuilder()
                    .setIdpUploadDocumentInterface(callback)
                    .setType("investigation-report"));
        }

        if (otherDocuments.size() > 0) {
            addModel(new IpdUploadedDocumentEpoxyModel1_()
                    .setIdpUploadDocumentInterface(callback)
                    .setType("others")
                    .setFileInfoList(otherDocuments)
                    .setAllowUpload(true));
        } else {
            addModel(new VipulTpaUploadedDocumentEpoxyModelBuilder()
                    .setIdpUploadDocumentInterface(callback)
                    .setType("others"));
        }

    }


}
