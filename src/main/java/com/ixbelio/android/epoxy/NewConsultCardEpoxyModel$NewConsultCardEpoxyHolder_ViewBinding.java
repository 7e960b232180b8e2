package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

// Binds the holder's views by id and clears them on unbind.
public class NewConsultCardEpoxyModel$NewConsultCardEpoxyHolder_ViewBinding implements Unbinder {
    private NewConsultCardEpoxyModel.NewConsultCardEpoxyHolder target;

    /**
     * Each lookup fails if the layout lacks the id or the view has another type. The item layout
     * must hold a LinearLayout parent, ImageViews icon and redDot, and TextViews for the rest.
     */
    public NewConsultCardEpoxyModel$NewConsultCardEpoxyHolder_ViewBinding(NewConsultCardEpoxyModel.NewConsultCardEpoxyHolder target,
            View source) {
        this.target = target;
        target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
        target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
        target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        target.discount = Utils.findRequiredViewAsType(source, R.id.discount, "field 'discount'", TextView.class);
        target.redDot = Utils.findRequiredViewAsType(source, R.id.redDot, "field 'redDot'", ImageView.class);
        target.cashlessHeaderTitleTextView = Utils.findRequiredViewAsType(source, R.id.cashlessHeaderTitleTextView,
                "field 'cashlessHeaderTitleTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        // Unbinding twice throws. The target reference is dropped first, then each view field is
        // nulled so the holder stops referencing the old views.
        NewConsultCardEpoxyModel.NewConsultCardEpoxyHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.text1 = null;
        target.text2 = null;
        target.parent = null;
        target.icon = null;
        target.discount = null;
        target.redDot = null;
        target.cashlessHeaderTitleTextView = null;
    }
}
