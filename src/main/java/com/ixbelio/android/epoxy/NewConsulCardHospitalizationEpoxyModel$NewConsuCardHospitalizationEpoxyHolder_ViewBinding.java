package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

// Binds the holder's views by id and clears them on unbind.
public class NewConsulCardHospitalizationEpoxyModel$NewConsuCardHospitalizationEpoxyHolder_ViewBinding
        implements Unbinder {
    private NewConsulCardHospitalizationEpoxyModel.NewConsuCardHospitalizationEpoxyHolder target;

    /**
     * Each lookup fails if the layout lacks the id or the view has another type. The item layout
     * must hold two TextViews and a RelativeLayout with these ids.
     */
    public NewConsulCardHospitalizationEpoxyModel$NewConsuCardHospitalizationEpoxyHolder_ViewBinding(NewConsulCardHospitalizationEpoxyModel.NewConsuCardHospitalizationEpoxyHolder target,
            View source) {
        this.target = target;
        target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
        target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
        target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        NewConsulCardHospitalizationEpoxyModel.NewConsuCardHospitalizationEpoxyHolder target = this.target;
        // Unbinding twice throws. The target reference is dropped before its fields are cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.text1 = null;
        target.text2 = null;
        target.parent = null;
    }
}
