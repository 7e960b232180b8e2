package com.ixbelio.android.Fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * Binding for GettingStartedFragment. The constructor never returns normally, and unbind always
 * throws IllegalStateException.
 */
public class GettingStartedFragment_ViewBinding implements Unbinder {

    public GettingStartedFragment_ViewBinding(final GettingStartedFragment target, View source) {
        ImageView mainImage;
        mainImage = Utils.findRequiredViewAsType(source, R.id.mainImage, "field 'mainImage'", ImageView.class);
        // The fragment has no field to receive the view, so binding always fails here
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
