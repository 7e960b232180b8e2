package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

/**
 * The constructor never returns normally: after the R.id.text call it throws NullPointerException.
 */
public class ChooseTimeEpoxyModel$ChooseTimeEpoxyHolder_ViewBinding implements Unbinder {
    public ChooseTimeEpoxyModel$ChooseTimeEpoxyHolder_ViewBinding(ChooseTimeEpoxyModel$ChooseTimeEpoxyHolder target, View source) {
        TextView textView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
        throw null;
    }

    @Override
    public void unbind() {
        // Always throws, since no target is held.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
