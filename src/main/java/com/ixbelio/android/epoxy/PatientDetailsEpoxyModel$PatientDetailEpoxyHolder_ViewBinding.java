package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.ixbelio.android.R;

/**
 * Unbinder for PatientDetailEpoxyHolder; it fills seven views by id and clears them on unbind.
 */
public class PatientDetailsEpoxyModel$PatientDetailEpoxyHolder_ViewBinding implements Unbinder {
    private PatientDetailsEpoxyModel.PatientDetailEpoxyHolder target;

    public PatientDetailsEpoxyModel$PatientDetailEpoxyHolder_ViewBinding(final PatientDetailsEpoxyModel.PatientDetailEpoxyHolder target, View source) {
        this.target = target;
        target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.phoneNo = Utils.findRequiredViewAsType(source, R.id.phoneNo, "field 'phoneNo'", TextView.class);
        target.meta = Utils.findRequiredViewAsType(source, R.id.meta, "field 'meta'", TextView.class);
        target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", AppCompatImageView.class);
        target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", AppCompatImageView.class);
        // The holder field imageView is bound from the id image, not from an id of the same name.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        PatientDetailsEpoxyModel.PatientDetailEpoxyHolder target = this.target;
        // target is cleared on the first unbind, so a second call fails here instead of passing
        // silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulling all seven fields drops the holder's references to the detached item's views.
        target.parent = null;
        target.name = null;
        target.phoneNo = null;
        target.meta = null;
        target.delete = null;
        target.edit = null;
        target.imageView = null;
    }
}
