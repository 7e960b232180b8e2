package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

/**
 * After the R.id.text call, the constructor always throws NullPointerException.
 */
public class CityNameEpoxyModel$CityNameViewHolder_ViewBinding implements Unbinder {
    public CityNameEpoxyModel$CityNameViewHolder_ViewBinding(CityNameEpoxyModel$CityNameViewHolder target, View source) {
        TextView textView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
        throw null;
    }

    @Override
    public void unbind() {
        // Always throws, as nothing is bound.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
