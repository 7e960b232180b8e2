package com.ixbelio.android.Adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

public class GettingStartedAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Looks up mainImage in source; findRequiredViewAsType throws if it is missing or is not an
     * ImageView.
     */
    public GettingStartedAdapter$ViewHolder_ViewBinding(GettingStartedAdapter$ViewHolder target, View source) {
        ImageView mainImage = Utils.findRequiredViewAsType(source, R.id.mainImage, "field 'mainImage'", ImageView.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
