package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.ixbelio.android.R;
import com.ixbelio.android.model.Claim;

/**
 * Generated model of ClaimPartialRejectedEpoxyModel: a claim approved for less than was asked.
 */
public class PartialRejectedClaimEpoxyModel extends ClaimPartialRejectedEpoxyModel {

    public PartialRejectedClaimEpoxyModel setClaim(Claim claim) {
        onMutation();
        this.claim = claim;
        return this;
    }

    @Override
    protected ClaimPartialRejectedEpoxyHolder createNewHolder(ViewParent parent) {
        return new ClaimPartialRejectedEpoxyHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.claim_partial_rejected_item;
    }
}
