package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

/**
 * The R.id.text result is not stored, and the constructor then always throws NullPointerException.
 */
public class ChooseSelectedTimeEpoxyModel$ChooseSelectedTimeEpoxyHolder_ViewBinding implements Unbinder {
    public ChooseSelectedTimeEpoxyModel$ChooseSelectedTimeEpoxyHolder_ViewBinding(ChooseSelectedTimeEpoxyModel$ChooseSelectedTimeEpoxyHolder target, View source) {
        TextView textView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
        throw null;
    }

    @Override
    public void unbind() {
        // Every call throws, since no target is kept.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
