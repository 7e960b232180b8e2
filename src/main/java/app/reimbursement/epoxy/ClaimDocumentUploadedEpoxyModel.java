package app.reimbursement.epoxy;

import android.view.ViewParent;

import com.ixbelio.akzo_reimbursement.pojo.ClaimInfo;

/**
 * The concrete ClaimDocumentsModel: the documents uploaded with the claim. Each setter marks the
 * model changed and returns it, as Epoxy's generated models do.
 */
public class ClaimDocumentUploadedEpoxyModel extends ClaimDocumentsModel {

    public ClaimDocumentUploadedEpoxyModel setClaimInfo(ClaimInfo claimInfo) {
        onMutation();
        this.claimInfo = claimInfo;
        return this;
    }

    @Override
    protected ClaimDocumentsHolder createNewHolder(ViewParent parent) {
        return new ClaimDocumentsHolder();
    }
}
