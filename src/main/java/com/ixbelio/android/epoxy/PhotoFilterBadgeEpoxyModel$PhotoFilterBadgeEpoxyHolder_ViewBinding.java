package com.ixbelio.android.epoxy;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.ixbelio.android.R;

/**
 * Unbinder for PhotoFilterBadgeEpoxyHolder; it binds one image view and clears it on unbind.
 */
public class PhotoFilterBadgeEpoxyModel$PhotoFilterBadgeEpoxyHolder_ViewBinding implements Unbinder {
    private PhotoFilterBadgeEpoxyModel.PhotoFilterBadgeEpoxyHolder target;

    public PhotoFilterBadgeEpoxyModel$PhotoFilterBadgeEpoxyHolder_ViewBinding(final PhotoFilterBadgeEpoxyModel.PhotoFilterBadgeEpoxyHolder target, View source) {
        this.target = target;
        // The holder field sticker is bound from the id sticker_image.
        target.sticker = Utils.findRequiredViewAsType(source, R.id.sticker_image, "field 'sticker'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        PhotoFilterBadgeEpoxyModel.PhotoFilterBadgeEpoxyHolder target = this.target;
        // target is cleared on the first unbind, so a repeated call fails here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.sticker = null;
    }
}
