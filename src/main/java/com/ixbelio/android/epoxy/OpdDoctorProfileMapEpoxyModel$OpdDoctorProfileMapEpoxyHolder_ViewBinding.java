package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.ixbelio.android.R;

/**
 * Unbinder paired with OpdDoctorProfileMapEpoxyHolder; the lookup expects the view with id map to
 * be an ImageView.
 */
public class OpdDoctorProfileMapEpoxyModel$OpdDoctorProfileMapEpoxyHolder_ViewBinding implements Unbinder {
    public OpdDoctorProfileMapEpoxyModel$OpdDoctorProfileMapEpoxyHolder_ViewBinding(final OpdDoctorProfileMapEpoxyModel$OpdDoctorProfileMapEpoxyHolder target, View view) {
        ImageView map = Utils.findRequiredViewAsType(view, R.id.map, "field 'map'", ImageView.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
