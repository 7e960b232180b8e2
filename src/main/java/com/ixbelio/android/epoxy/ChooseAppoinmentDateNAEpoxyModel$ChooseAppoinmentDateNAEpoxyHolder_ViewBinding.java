package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

/**
 * Construction never completes: the result of the R.id.text1 call is not stored, and the
 * constructor then throws NullPointerException.
 */
public class ChooseAppoinmentDateNAEpoxyModel$ChooseAppoinmentDateNAEpoxyHolder_ViewBinding implements Unbinder {
    public ChooseAppoinmentDateNAEpoxyModel$ChooseAppoinmentDateNAEpoxyHolder_ViewBinding(ChooseAppoinmentDateNAEpoxyModel$ChooseAppoinmentDateNAEpoxyHolder target, View source) {
        TextView text1 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
        throw null;
    }

    @Override
    public void unbind() {
        // No target is ever kept, so every unbind call throws.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
