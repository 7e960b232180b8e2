package app.diagnosis;

import com.airbnb.epoxy.EpoxyAdapter;
import com.melsania.reimbursement.model.ClaimInfo;
import com.melsania.reimbursement.model.FileInfo;

import java.util.ArrayList;
import java.util.List;

import reimbursement.epoxy.CashlessStatusInfoEpoxyModel;
import reimbursement.epoxy.DashboardTitleModel;
import reimbursement.epoxy.IpdClaimInfoModel;
import reimbursement.epoxy.IpdClaimInfoModelVariant1;
import reimbursement.epoxy.IpdClaimStatusActiveEpoxyModel;
import reimbursement.epoxy.IpdClaimStatusInActiveEpoxyModel;
import reimbursement.epoxy.IpdPatientInfoEpoxyModel;
import reimbursement.epoxy.IpdUploadedDocumentStatusEpoxyModel;
import reimbursement.epoxy.NoteEpoxyModel2;

/**
 * Builds the claim detail and claim summary screens from a ClaimInfo.
 */
public class ClaimDetailsController extends EpoxyAdapter {

    List<FileInfo> indoorCasePapers;
    List<FileInfo> investigationReports;
    List<FileInfo> dischargeSummaries;
    List<FileInfo> paymentReceipts;
    List<FileInfo> prescriptions;
    List<FileInfo> cancelledCheques;
    List<FileInfo> panCards;
    List<FileInfo> deficiencies;
    List<FileInfo> aadhaarCards;
    List<FileInfo> invoices;
    List<FileInfo> diagnosticReports;
    List<FileInfo> registrationCertificates;
    List<FileInfo> implantStickers;
    List<FileInfo> mlcDocuments;
    List<FileInfo> otherDocuments;
    List<FileInfo> insurerClaimForms;

    /**
     * Order on screen: an optional note, the status timeline, then details, then the uploaded
     * documents grouped by type.
     */
    public void addDetailModels(ClaimInfo info, List<FileInfo> documents,String disclaimerKey,String addressKey){
        removeAllModels();

        // The note is shown only when both keys are present.
        if(disclaimerKey!=null&&addressKey!=null){
            addModel(new NoteEpoxyModel2()
                    .setDisclaimerKey(disclaimerKey)
                    .setAddressKey(addressKey));
        }

        addModel(new DashboardTitleModel().setTitle("Claim Status"));
        // The first and last flags are written onto the ClaimInfo's own status objects and are
        // only ever set to true. A single status gets both flags.
        for (int i=0;i<info.getStatus().size();i++){
            if(i==0){
                info.getStatus().get(i).setFirst(true);
            }
            if(i==info.getStatus().size()-1){
                info.getStatus().get(i).setLast(true);
            }
            // Active and inactive statuses use different models.
            if(info.getStatus().get(i).getActive()){
                addModel(new IpdClaimStatusActiveEpoxyModel()
                        .setStatus(info.getStatus().get(i)));
            }else{
                addModel(new IpdClaimStatusInActiveEpoxyModel().setIpdStatus(info.getStatus().get(i)));
            }
        }
        addModel(new DashboardTitleModel().setTitle("Details"));
        addModel(new IpdPatientInfoEpoxyModel()
                .setPatient(info.getPatientInfo()));
        addModel(new IpdClaimInfoModel()
                .claimInfo(info));

        // The lists are created fresh on every call, so documents from an earlier call do not pile
        // up.
        indoorCasePapers=new ArrayList<>();
        investigationReports=new ArrayList<>();
        dischargeSummaries=new ArrayList<>();
        paymentReceipts=new ArrayList<>();
        prescriptions=new ArrayList<>();
        cancelledCheques=new ArrayList<>();
        panCards=new ArrayList<>();
        deficiencies=new ArrayList<>();
        aadhaarCards=new ArrayList<>();
        invoices=new ArrayList<>();
        diagnosticReports=new ArrayList<>();
        registrationCertificates=new ArrayList<>();
        implantStickers=new ArrayList<>();
        mlcDocuments=new ArrayList<>();
        otherDocuments=new ArrayList<>();
        insurerClaimForms=new ArrayList<>();

        // Types match case-insensitively and the first match wins. Unknown types are dropped, and
        // a null type throws.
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
            }else if(documents.get(i).type.equalsIgnoreCase("deficiency")){
                deficiencies.add(documents.get(i));
            }else if(documents.get(i).type.equalsIgnoreCase("invoice")){
                invoices.add(documents.get(i));
            }else if(documents.get(i).type.equalsIgnoreCase("diagnostic-report")){
                diagnosticReports.add(documents.get(i));
            }else if(documents.get(i).type.equalsIgnoreCase("registration-certificate")){
                registrationCertificates.add(documents.get(i));
            }else if(documents.get(i).type.equalsIgnoreCase("implant-sticker")){
                implantStickers.add(documents.get(i));
            }else if(documents.get(i).type.equalsIgnoreCase("mlc")){
                mlcDocuments.add(documents.get(i));
            }else if(documents.get(i).type.equalsIgnoreCase("others")){
                otherDocuments.add(documents.get(i));
            }else if(documents.get(i).type.equalsIgnoreCase("insurer-claim-form")){
                insurerClaimForms.add(documents.get(i));
            }
        }
        // Each group gets a model, in this fixed order, and only when it is non-empty.
        if(indoorCasePapers.size()>0){
            addModel(new IpdUploadedDocumentStatusEpoxyModel()
                    .setType("indoor-case-papers")
                    .setFileInfoList(indoorCasePapers));
        }
        if(investigationReports.size()>0){
            addModel(new IpdUploadedDocumentStatusEpoxyModel()
                    .setType("investigation-report")
                    .setFileInfoList(investigationReports));
        }
        if(dischargeSummaries.size()>0){
            addModel(new IpdUploadedDocumentStatusEpoxyModel()
                    .setType("discharge-summary")
                    .setFileInfoList(dischargeSummaries));
        }
        if(paymentReceipts.size()>0){
            addModel(new IpdUploadedDocumentStatusEpoxyModel()
                    .setType("payment-receipt")
                    .setFileInfoList(paymentReceipts));
        }
        if(prescriptions.size()>0){
            addModel(new IpdUploadedDocumentStatusEpoxyModel()
                    .setType("prescription")
                    .setFileInfoList(prescriptions));
        }
        if(cancelledCheques.size()>0){
            addModel(new IpdUploadedDocumentStatusEpoxyModel()
                    .setType("cancelled-cheque")
                    .setFileInfoList(cancelledCheques));
        }
        if(panCards.size()>0){
            addModel(new IpdUploadedDocumentStatusEpoxyModel()
                    .setType("pan-card")
                    .setFileInfoList(panCards));
        }
        if(aadhaarCards.size()>0){
            addModel(new IpdUploadedDocumentStatusEpoxyModel()
                    .setType("aadhaar")
                    .setFileInfoList(aadhaarCards));
        }
        if(deficiencies.size()>0){
            addModel(new IpdUploadedDocumentStatusEpoxyModel()
                    .setType("deficiency")
                    .setFileInfoList(deficiencies));
        }
        if(invoices.size()>0){
            addModel(new IpdUploadedDocumentStatusEpoxyModel()
                    .setType("invoice")
                    .setFileInfoList(invoices));
        }
        if(diagnosticReports.size()>0){
            addModel(new IpdUploadedDocumentStatusEpoxyModel()
                    .setType("diagnostic-report")
                    .setFileInfoList(diagnosticReports));
        }
        if(registrationCertificates.size()>0){
            addModel(new IpdUploadedDocumentStatusEpoxyModel()
                    .setType("registration-certificate")
                    .setFileInfoList(registrationCertificates));
        }
        if(implantStickers.size()>0){
            addModel(new IpdUploadedDocumentStatusEpoxyModel()
                    .setType("implant-sticker")
                    .setFileInfoList(implantStickers));
        }
        if(mlcDocuments.size()>0){
            addModel(new IpdUploadedDocumentStatusEpoxyModel()
                    .setType("mlc")
                    .setFileInfoList(mlcDocuments));
        }
        if(otherDocuments.size()>0){
            addModel(new IpdUploadedDocumentStatusEpoxyModel()
                    .setType("others")
                    .setFileInfoList(otherDocuments));
        }
        if(insurerClaimForms.size()>0){
            addModel(new IpdUploadedDocumentStatusEpoxyModel()
                    .setType("insurer-claim-form")
                    .setFileInfoList(insurerClaimForms));
        }
    }

    /**
     * The summary shows only the first status, followed by a fixed info row, the patient and the
     * claim.
     */
    public void addSummaryModels(ClaimInfo info,String disclaimerKey,String addressKey){
        removeAllModels();

        if(disclaimerKey!=null&&addressKey!=null){
            addModel(new NoteEpoxyModel2()
                    .setDisclaimerKey(disclaimerKey)
                    .setAddressKey(addressKey));
        }

        addModel(new DashboardTitleModel().setTitle("Claim Status"));
        // An empty status list shows the title with no status row under it.
        if(info.getStatus().size()>0){
            addModel(new IpdClaimStatusActiveEpoxyModel()
                    .setStatus(info.getStatus().get(0)));
        }

        addModel(new CashlessStatusInfoEpoxyModel());

        addModel(new IpdPatientInfoEpoxyModel()
                .setPatient(info.getPatientInfo()));

        addModel(new IpdClaimInfoModelVariant1()
                .claimInfo(info));
    }
}
