package app.dashboard;

import com.ixbelio.android.activity.PatientInfoModel;
import com.ixbelio.android.epoxy.IpdClaimStatusActiveEpoxyModelWrapper;
import com.ixbelio.android.epoxy.IpdClaimStatusInActiveModelBuilder;
import com.ixbelio.android.epoxy.IpdUploadedDocumentStatusModel;
import com.ixbelio.android.epoxy.NewDashboardTitleModelBuilder;
import com.ixbelio.android.model.ClaimInfo;
import com.ixbelio.android.model.FileInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out claim status steps under "Claim Status", then the patient info and uploaded documents
 * under "Details".
 */
public class ClaimDetailsController extends com.airbnb.epoxy.EpoxyAdapter {

    List<FileInfo> prescriptions;
    List<FileInfo> invoices;

    public void buildClaimDetails(ClaimInfo claim, List<FileInfo> fileInfoList) {
        removeAllModels();

        addModel(
                new NewDashboardTitleModelBuilder()
                        .setTitle("Claim Status")
        );

        // Marks the first and last status steps, so a claim with a single step has both flags set.
        // The flags are written onto the claim's own status objects and are never set back to
        // false here.
        for (int i = 0; i < claim.getStatus().size(); i++) {
            if (i == 0) {
                claim.getStatus().get(i).setFirst(true);
            }
            if (i == claim.getStatus().size() - 1) {
                claim.getStatus().get(i).setLast(true);
            }
            // Active and inactive steps use different models, chosen by each step's own active
            // flag.
            if (claim.getStatus().get(i).getActive()) {
                addModel(
                        new IpdClaimStatusActiveEpoxyModelWrapper()
                                .setIpdStatus(claim.getStatus().get(i))
                );
            } else {
                addModel(
                        new IpdClaimStatusInActiveModelBuilder()
                                .setIpdStatus(claim.getStatus().get(i))
                );
            }

        }
        addModel(
                new NewDashboardTitleModelBuilder()
                        .setTitle("Details")
        );

        addModel(
                new PatientInfoModel()
                        .setPatientInfo(claim.getPatientInfo())
        );

        // Both lists are rebuilt on every call, so files from an earlier claim don't carry over.
        prescriptions = new ArrayList<>();
        invoices = new ArrayList<>();

        // File types are matched ignoring case. Files of any other type are not shown, and the
        // type must be non-null.
        for (int i = 0; i < fileInfoList.size(); i++) {
            if (fileInfoList.get(i).type.equalsIgnoreCase("prescription")) {
                prescriptions.add(fileInfoList.get(i));
            } else if (fileInfoList.get(i).type.equalsIgnoreCase("invoice")) {
                invoices.add(fileInfoList.get(i));
            }
        }

        // A document block appears only when it has at least one file. Only the prescription block
        // is flagged as OPD.
        if (prescriptions.size() > 0) {

            addModel(
                    new IpdUploadedDocumentStatusModel()
                            .setType("prescription")
                            .setFileInfoList(prescriptions)
                            .setIsOpd(true)
            );
        }
        if (invoices.size() > 0) {

            addModel(
                    new IpdUploadedDocumentStatusModel()
                            .setType("invoice")
                            .setFileInfoList(invoices)
            );
        }
    }
}
