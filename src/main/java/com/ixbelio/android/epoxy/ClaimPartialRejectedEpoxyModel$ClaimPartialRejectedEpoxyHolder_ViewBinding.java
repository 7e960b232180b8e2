package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

/**
 * Sets all five TextViews in the constructor and clears them in unbind.
 */
public class ClaimPartialRejectedEpoxyModel$ClaimPartialRejectedEpoxyHolder_ViewBinding implements Unbinder {
    private ClaimPartialRejectedEpoxyModel.ClaimPartialRejectedEpoxyHolder target;

    public ClaimPartialRejectedEpoxyModel$ClaimPartialRejectedEpoxyHolder_ViewBinding(ClaimPartialRejectedEpoxyModel.ClaimPartialRejectedEpoxyHolder target, View source) {
        this.target = target;
        target.title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.subTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subTitle'", TextView.class);
        target.reason = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", TextView.class);
        target.approvedAmount = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.approved_amount, "field 'approvedAmount'", TextView.class);
        target.requestedAmount = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.requested_amount, "field 'requestedAmount'", TextView.class);
    }

    @Override
    public void unbind() {
        ClaimPartialRejectedEpoxyModel.ClaimPartialRejectedEpoxyHolder target = this.target;
        // unbind may run only once: target is null after the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the binding and the holder fields leaves no reference to the card's views after
        // unbind.
        this.target = null;
        target.title = null;
        target.subTitle = null;
        target.reason = null;
        target.approvedAmount = null;
        target.requestedAmount = null;
    }
}
