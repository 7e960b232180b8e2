package com.ixbelio.android.Adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;
import com.github.siyamed.shapeimageview.CircularImageView;

public class InvitationAdapter$itemViewHolder_ViewBinding implements Unbinder {

    /**
     * Looks up mainImage in source; findRequiredViewAsType throws if it is missing or is not a
     * CircularImageView.
     */
    public InvitationAdapter$itemViewHolder_ViewBinding(InvitationAdapter$itemViewHolder target, View source) {
        CircularImageView mainImage = Utils.findRequiredViewAsType(source, R.id.mainImage, "field 'mainImage'", CircularImageView.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
