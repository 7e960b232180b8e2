package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

/**
 * The constructor never returns normally: after the R.id.text1 call it throws
 * NullPointerException.
 */
public class ChooseDateEpoxyModel$ChooseDateEpoxyHolder_ViewBinding implements Unbinder {
    public ChooseDateEpoxyModel$ChooseDateEpoxyHolder_ViewBinding(ChooseDateEpoxyModel$ChooseDateEpoxyHolder target, View source) {
        TextView text1 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
        throw null;
    }

    @Override
    public void unbind() {
        // Every call throws, since no target is held.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
