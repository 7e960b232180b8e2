package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

/**
 * Fills the holder's logo field by id and clears it on unbind.
 */
public class SessionListSponsorEpoxyModel$SessionListSponsorEpoxyHolder_ViewBinding implements Unbinder {
    private SessionListSponsorEpoxyModel.SessionListSponsorEpoxyHolder target;

    public SessionListSponsorEpoxyModel$SessionListSponsorEpoxyHolder_ViewBinding(SessionListSponsorEpoxyModel.SessionListSponsorEpoxyHolder target, View source) {
        this.target = target;

        // Id and type must match the @BindView annotation on the holder.
        target.logo = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    }

    @Override
    public void unbind() {
        SessionListSponsorEpoxyModel.SessionListSponsorEpoxyHolder target = this.target;
        // A second unbind throws, because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.logo = null;
    }
}
