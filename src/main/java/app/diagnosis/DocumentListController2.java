package app.diagnosis;

import com.airbnb.epoxy.EpoxyAdapter;
import com.melsania.reimbursement.model.FileInfo;

import java.util.ArrayList;
import java.util.List;

import listeners.IdpUploadDocumentInterface;
import reimbursement.epoxy.IdpUploadDocumentModel;
import reimbursement.epoxy.IpdUploadedDocumentEpoxyModel2;
import reimbursement.epoxy.IpdUploadedDocumentEpoxyModel3;
import reimbursement.epoxy.IpdUploadedDocumentEpoxyModel4;
import reimbursement.epoxy.IpdUploadedDocumentEpoxyModel5;
import reimbursement.epoxy.IpdUploadedDocumentEpoxyModelBuilder;
import reimbursement.epoxy.IpdUploadedDocumentModel;
import reimbursement.epoxy.NoteEpoxyModel;
import reimbursement.epoxy.RequiredDocumentsEpoxyModel;
import reimbursement.epoxy.UploadedDocumentModel;
import reimbursement.epoxy.UploadedDocumentModel2;

/**
 * Builds the required-documents upload list, one row per document type.
 */
public class DocumentListController2 extends EpoxyAdapter {

    List<FileInfo> indoorCasePapers;
    List<FileInfo> investigationReports;
    List<FileInfo> dischargeSummaries;
    List<FileInfo> paymentReceipts;
    List<FileInfo> prescriptions;
    List<FileInfo> cancelledCheques;
    List<FileInfo> panCards;
    List<FileInfo> aadhaarCards;
    IdpUploadDocumentInterface callbacks;
    List<FileInfo> insurerClaimForms;

    public DocumentListController2(IdpUploadDocumentInterface callbacks) {
        this.callbacks=callbacks;
    }

    /**
     * The rows always come in the same order. A type that already has files shows them with
     * further uploads allowed; a type with none shows an upload prompt for the provider.
     */
    public void addDocumentModels(List<FileInfo> documents,float claimAmount,String disclaimerKey,String addressKey,String provider,boolean isInsurerRequiredForPreclassifier){
        removeAllModels();

        // The note is shown only when both keys are present.
        if(disclaimerKey!=null&&addressKey!=null){
            addModel(new NoteEpoxyModel()
                    .setDisclaimerKey(disclaimerKey)
                    .setAddressKey(addressKey));
        }

        addModel(new RequiredDocumentsEpoxyModel());

        // The lists are created fresh on every call, so repeated calls do not duplicate files.
        indoorCasePapers=new ArrayList<>();
        investigationReports=new ArrayList<>();
        dischargeSummaries=new ArrayList<>();
        paymentReceipts=new ArrayList<>();
        prescriptions=new ArrayList<>();
        cancelledCheques=new ArrayList<>();
        panCards=new ArrayList<>();
        aadhaarCards=new ArrayList<>();
        insurerClaimForms=new ArrayList<>();

        // Types match case-insensitively and the first match wins. Types not listed here are
        // ignored, and a null type throws.
        for (int i=0;i<documents.size();i++){
            if(documents.get(i).type.equalsIgnoreCase("indoor-case-papers")){
                indoorCasePapers.add(documents.get(i));
            }else if(documents.get(i).type.equalsIgnoreCase("investigation-report")){
                investigationReports.add(documents.get(i));
            }else if(documents.get(i).type.equalsIgnoreCase("discharge-summary")){
                dischargeSummaries.add(documents.get(i));
            }else if(documents.get(i).type.equalsIgnoreCase("payment-receipt")){
                paymentReceipts.add(documents.get(i));
            }else if(documents.get(i).type.equalsIgnoreCase("prescription")){
                prescriptions.add(documents.get(i));
            }else if(documents.get(i).type.equalsIgnoreCase("cancelled-cheque")){
                cancelledCheques.add(documents.get(i));
            }else if(documents.get(i).type.equalsIgnoreCase("pan-card")){
                panCards.add(documents.get(i));
            }else if(documents.get(i).type.equalsIgnoreCase("aadhaar")){
                aadhaarCards.add(documents.get(i));
            }else if(documents.get(i).type.equalsIgnoreCase("insurer-claim-form")){
                insurerClaimForms.add(documents.get(i));
            }
        }
        if(dischargeSummaries.size()>0){
            addModel(new IpdUploadedDocumentEpoxyModelBuilder()
                    .listener(callbacks)
                    .documentType("discharge-summary")
                    .fileInfoList(dischargeSummaries)
                    .allowUpload(true));
        }else {
            addModel(new IdpUploadDocumentModel()
                    .setIdpUploadDocumentInterface(callbacks)
                    .setType("discharge-summary")
                    .setProvider(provider));
        }
        if(prescriptions.size()>0){
            addModel(new UploadedDocumentModel2()
                    .idpUploadDocumentInterface(callbacks)
                    .type("prescription")
                    .documents(prescriptions)
                    .allowUpload(true));
        }else {
            addModel(new IdpUploadDocumentModel()
                    .setIdpUploadDocumentInterface(callbacks)
                    .setType("prescription")
                    .setProvider(provider));
        }
        if(investigationReports.size()>0){
            addModel(new IpdUploadedDocumentEpoxyModel5()
                    .setIdpUploadDocumentInterface(callbacks)
                    .setType("investigation-report")
                    .setFileInfoList(investigationReports)
                    .setAllowUpload(true));
        }else {
            addModel(new IdpUploadDocumentModel()
                    .setIdpUploadDocumentInterface(callbacks)
                    .setType("investigation-report")
                    .setProvider(provider));
        }
        if(indoorCasePapers.size()>0){
            addModel(new IpdUploadedDocumentEpoxyModel2()
                    .setUploadDocumentInterface(callbacks)
                    .setType("indoor-case-papers")
                    .setFileInfoList(indoorCasePapers)
                    .setAllowUpload(true));
        }else {
            addModel(new IdpUploadDocumentModel()
                    .setIdpUploadDocumentInterface(callbacks)
                    .setType("indoor-case-papers")
                    .setProvider(provider));
        }
        if(paymentReceipts.size()>0){
            addModel(new UploadedDocumentModel()
                    .setIdpUploadDocumentInterface(callbacks)
                    .setType("payment-receipt")
                    .setFileInfoList(paymentReceipts)
                    .setAllowUpload(true));
        }else {
            addModel(new IdpUploadDocumentModel()
                    .setIdpUploadDocumentInterface(callbacks)
                    .setType("payment-receipt")
                    .setProvider(provider));
        }
        if(cancelledCheques.size()>0){
            addModel(new IpdUploadedDocumentModel()
                    .uploadDocumentInterface(callbacks)
                    .type("cancelled-cheque")
                    .documents(cancelledCheques)
                    .allowUpload(true));
        }else {
            addModel(new IdpUploadDocumentModel()
                    .setIdpUploadDocumentInterface(callbacks)
                    .setType("cancelled-cheque")
                    .setProvider(provider));
        }
        if(aadhaarCards.size()>0){
            addModel(new IpdUploadedDocumentEpoxyModel4()
                    .setDocumentInterface(callbacks)
                    .setDocumentType("aadhaar")
                    .setFileInfoList(aadhaarCards)
                    .setAllowUpload(true));
        }else {
            addModel(new IdpUploadDocumentModel()
                    .setIdpUploadDocumentInterface(callbacks)
                    .setType("aadhaar")
                    .setProvider(provider));
        }
        // The insurer claim form row appears only when this flag is set, whether or not files
        // exist.
        if(isInsurerRequiredForPreclassifier) {
            if (insurerClaimForms.size() > 0) {
                addModel(new IpdUploadedDocumentEpoxyModel3()
                        .setIdpUploadDocumentInterface(callbacks)
                        .setType("insurer-claim-form")
                        .setFileInfoList(insurerClaimForms)
                        .setAllowUpload(true));
            } else {
                addModel(new IdpUploadDocumentModel()
                        .setIdpUploadDocumentInterface(callbacks)
                        .setType("insurer-claim-form")
                        .setProvider(provider));
            }
        }
        // PAN card is only asked for from this claim amount upwards
        if(claimAmount>=100000){
            // For example, 100000 shows the PAN row and 99999.5 does not.
            if(panCards.size()>0){
                addModel(new IpdUploadedDocumentEpoxyModel2()
                        .setUploadDocumentInterface(callbacks)
                        .setType("pan-card")
                        .setFileInfoList(panCards)
                        .setAllowUpload(true));
            }else {
                addModel(new IdpUploadDocumentModel()
                        .setIdpUploadDocumentInterface(callbacks)
                        .setType("pan-card")
                        .setProvider(provider));
            }
        }
    }
}
