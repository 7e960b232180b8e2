package app.reimbursement.epoxy;

import android.view.ViewParent;

import com.ixbelio.akzo_reimbursement.pojo.ClaimDetails;

/**
 * The concrete ClaimDetailsModel: the claim's detail card, set through its attribute-named
 * setters.
 */
public class ClaimStatusDetailEpoxyModel extends ClaimDetailsModel {

    public ClaimStatusDetailEpoxyModel claimDetail(ClaimDetails claimDetail) {
        onMutation();
        setClaimDetail(claimDetail);
        return this;
    }

    @Override
    protected ClaimDetailsHolder createNewHolder(ViewParent parent) {
        return new ClaimDetailsHolder();
    }
}
