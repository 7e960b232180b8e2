package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

public class SelectACityEpoxyModel$SelectACityViewHolder_ViewBinding implements Unbinder {
    /**
     * The view with id text is looked up as a TextView. The constructor then always throws, so it
     * never returns.
     */
    public SelectACityEpoxyModel$SelectACityViewHolder_ViewBinding(SelectACityEpoxyModel$SelectACityViewHolder target, View source) {
        TextView textView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
        // The holder keeps no field for this view.
        throw null;
    }

    @Override
    public void unbind() {
        // No target is ever kept, so unbind always throws.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
