package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

/**
 * Assigns text1 and text2 on construction and nulls them again in unbind.
 */
public class ChooseEnrollmentDayNaEpoxyModel$ChooseEnrollmentDayNaEpoxyHolder_ViewBinding implements Unbinder {
    private ChooseEnrollmentDayNaEpoxyModel.ChooseEnrollmentDayNaEpoxyHolder target;

    public ChooseEnrollmentDayNaEpoxyModel$ChooseEnrollmentDayNaEpoxyHolder_ViewBinding(ChooseEnrollmentDayNaEpoxyModel.ChooseEnrollmentDayNaEpoxyHolder target, View source) {
        this.target = target;
        target.text1 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
        target.text2 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    }

    @Override
    public void unbind() {
        ChooseEnrollmentDayNaEpoxyModel.ChooseEnrollmentDayNaEpoxyHolder target = this.target;
        // unbind is one-shot: once target is cleared, any further call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.text1 = null;
        target.text2 = null;
    }
}
