package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

/**
 * Fills text1 and text2 from day_textView and date_textView, and clears both in unbind.
 */
public class ChooseEnrollmentDaySelectedEpoxyModel$ChooseEnrollmentDaySelectedEpoxyHolder_ViewBinding implements Unbinder {
    private ChooseEnrollmentDaySelectedEpoxyModel.ChooseEnrollmentDaySelectedEpoxyHolder target;

    public ChooseEnrollmentDaySelectedEpoxyModel$ChooseEnrollmentDaySelectedEpoxyHolder_ViewBinding(ChooseEnrollmentDaySelectedEpoxyModel.ChooseEnrollmentDaySelectedEpoxyHolder target, View source) {
        this.target = target;
        target.text1 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.day_textView, "field 'text1'", TextView.class);
        target.text2 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.date_textView, "field 'text2'", TextView.class);
    }

    @Override
    public void unbind() {
        ChooseEnrollmentDaySelectedEpoxyModel.ChooseEnrollmentDaySelectedEpoxyHolder target = this.target;
        // Guards against a second unbind: target is null after the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.text1 = null;
        target.text2 = null;
    }
}
