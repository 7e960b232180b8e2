package app.dashboard;

import app.epoxy.models.DocumentDeficientInfoModel;
import app.ui.listeners.ClaimCallback;

import com.airbnb.epoxy.EpoxyAdapter;
import com.ixbelio.android.epoxy.DocumentDeficientReasonEpoxyModelBuilder;
import com.ixbelio.android.epoxy.DocumentDeficientUploadModelBuilder;
import com.ixbelio.android.epoxy.IpdUploadedDocumentEpoxyModel2Builder;
import com.ixbelio.android.model.DeficiencyResult;

/**
 * Builds the deficiency screen: an info row, the reason, then either the uploaded document list or
 * an upload prompt.
 */
public class DeficiencyController extends EpoxyAdapter {


    public DeficiencyController() {
    }

    /**
     * getDeficiencyInfo() and getDeficiencyDocuments() are used without null checks, so both must
     * be non-null.
     */
    public void buildDeficiency(DeficiencyResult deficiencyResult, ClaimCallback idpUploadDocumentInterface) {
        removeAllModels();

        addModel(new DocumentDeficientInfoModel());
        addModel(new DocumentDeficientReasonEpoxyModelBuilder()
                .setReason(deficiencyResult.getDeficiencyInfo().getDeficiencyReason()));

        // An empty document list shows the upload prompt instead of the list. A non-empty list is
        // shown with upload still allowed.
        if (deficiencyResult.getDeficiencyDocuments().size() > 0) {

            addModel(new IpdUploadedDocumentEpoxyModel2Builder()
                    .setIdpUploadDocumentInterface(idpUploadDocumentInterface)
                    .setType("deficiency")
                    .setFileInfoList(deficiencyResult.getDeficiencyDocuments())
                    .setAllowUpload(true));
        } else {
            addModel(new DocumentDeficientUploadModelBuilder()
                    .setIdpUploadDocumentInterface(idpUploadDocumentInterface));
        }
    }


}
