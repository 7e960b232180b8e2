package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.ixbelio.android.R;

/**
 * Unbinder paired with OpdInsuranceEpoxyHolder; the lookup expects the view with id info to be a
 * TextView.
 */
public class OpdInsuranceEpoxyModel$OpdInsuranceEpoxyHolder_ViewBinding implements Unbinder {
    public OpdInsuranceEpoxyModel$OpdInsuranceEpoxyHolder_ViewBinding(final OpdInsuranceEpoxyModel$OpdInsuranceEpoxyHolder target, View view) {
        TextView info = Utils.findRequiredViewAsType(view, R.id.info, "field 'info'", TextView.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
