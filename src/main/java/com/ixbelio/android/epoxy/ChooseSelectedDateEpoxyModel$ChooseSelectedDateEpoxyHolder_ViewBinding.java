package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

/**
 * Construction never finishes: after the R.id.text1 call, the constructor throws
 * NullPointerException.
 */
public class ChooseSelectedDateEpoxyModel$ChooseSelectedDateEpoxyHolder_ViewBinding implements Unbinder {
    public ChooseSelectedDateEpoxyModel$ChooseSelectedDateEpoxyHolder_ViewBinding(ChooseSelectedDateEpoxyModel$ChooseSelectedDateEpoxyHolder target, View source) {
        TextView text1 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
        throw null;
    }

    @Override
    public void unbind() {
        // No target is stored, so unbind always throws.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
