package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.ixbelio.android.R;

/**
 * Unbinder paired with PatientAddressEpoxyHolder; the view with id parent is expected to be a
 * RelativeLayout.
 */
public class PatientAddressEpoxyModel$PatientAddressEpoxyHolder_ViewBinding implements Unbinder {
    public PatientAddressEpoxyModel$PatientAddressEpoxyHolder_ViewBinding(final PatientAddressEpoxyModel$PatientAddressEpoxyHolder target, View view) {
        RelativeLayout layout = Utils.findRequiredViewAsType(view, R.id.parent, "field 'parent'", RelativeLayout.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
