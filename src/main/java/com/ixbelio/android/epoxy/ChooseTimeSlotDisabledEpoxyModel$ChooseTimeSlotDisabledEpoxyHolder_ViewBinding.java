package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

/**
 * Construction never completes: the R.id.text result is dropped, and the constructor then throws
 * NullPointerException.
 */
public class ChooseTimeSlotDisabledEpoxyModel$ChooseTimeSlotDisabledEpoxyHolder_ViewBinding implements Unbinder {
    public ChooseTimeSlotDisabledEpoxyModel$ChooseTimeSlotDisabledEpoxyHolder_ViewBinding(ChooseTimeSlotDisabledEpoxyModel$ChooseTimeSlotDisabledEpoxyHolder target, View source) {
        TextView textView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
        throw null;
    }

    @Override
    public void unbind() {
        // No target is ever stored, so unbind always throws.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
