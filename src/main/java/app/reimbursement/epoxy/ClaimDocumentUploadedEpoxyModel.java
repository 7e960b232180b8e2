package app.reimbursement.epoxy;

import android.view.ViewParent;

import com.ixbelio.akzo_reimbursement.pojo.ClaimInfo;

/**
 * The concrete ClaimDocumentsModel: the documents uploaded with the claim, set through its
 * attribute-named setters.
 */
public class ClaimDocumentUploadedEpoxyModel extends ClaimDocumentsModel {

    public ClaimDocumentUploadedEpoxyModel claimInfo(ClaimInfo claimInfo) {
        onMutation();
        setClaimInfo(claimInfo);
        return this;
    }

    @Override
    protected ClaimDocumentsHolder createNewHolder(ViewParent parent) {
        return new ClaimDocumentsHolder();
    }
}
