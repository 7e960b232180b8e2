package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

/**
 * Sets the holder's three views in the constructor and clears them in unbind. unbind may run only
 * once per binding.
 */
public class ChooseEnrollmentDayEpoxyModel$ChooseEnrollmentDayEpoxyHolder_ViewBinding implements Unbinder {
    private ChooseEnrollmentDayEpoxyModel.ChooseEnrollmentDayEpoxyHolder target;

    public ChooseEnrollmentDayEpoxyModel$ChooseEnrollmentDayEpoxyHolder_ViewBinding(ChooseEnrollmentDayEpoxyModel.ChooseEnrollmentDayEpoxyHolder target, View source) {
        this.target = target;
        target.text1 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.day_textView, "field 'text1'", TextView.class);
        target.text2 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.date_textView, "field 'text2'", TextView.class);
        target.parent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ChooseEnrollmentDayEpoxyModel.ChooseEnrollmentDayEpoxyHolder target = this.target;
        // A second unbind finds target already cleared and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binding and the holder both drop their view references, so neither keeps the row's
        // views reachable.
        this.target = null;
        target.text1 = null;
        target.text2 = null;
        target.parent = null;
    }
}
