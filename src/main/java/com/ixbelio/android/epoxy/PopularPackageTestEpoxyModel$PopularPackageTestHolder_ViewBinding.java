package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

public class PopularPackageTestEpoxyModel$PopularPackageTestHolder_ViewBinding implements Unbinder {

    public PopularPackageTestEpoxyModel$PopularPackageTestHolder_ViewBinding(PopularPackageTestEpoxyModel$PopularPackageTestHolder holder, View view) {
        // Fails at once if the layout has no view with id title or that view is not a TextView.
        TextView title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
