package app.reimbursement.epoxy;

import android.view.ViewParent;

import com.ixbelio.akzo_reimbursement.pojo.ClaimDetails;

/**
 * The concrete ClaimDetailsModel: the claim's detail card. Each setter marks the model changed and
 * returns it, as Epoxy's generated models do.
 */
public class ClaimStatusDetailEpoxyModel extends ClaimDetailsModel {

    public ClaimStatusDetailEpoxyModel setClaimDetail(ClaimDetails claimDetail) {
        onMutation();
        this.claimDetail = claimDetail;
        return this;
    }

    @Override
    protected ClaimDetailsHolder createNewHolder(ViewParent parent) {
        return new ClaimDetailsHolder();
    }
}
