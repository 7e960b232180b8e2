package com.ixbelio.android.Fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

import butterknife.internal.Utils;

/**
 * Fills AppUpdateDialogFragment's header image and its two update buttons from the dialog layout,
 * by id.
 */
public class AppUpdateDialogFragment_ViewBinding implements Unbinder {
    private AppUpdateDialogFragment target;

    public AppUpdateDialogFragment_ViewBinding(AppUpdateDialogFragment target, View source) {
        this.target = target;

        target.dialogImageHeader = Utils.findRequiredViewAsType(source, R.id.dialog_image_header, "field 'dialogImageHeader'", ImageView.class);
        target.dialogUpdateNow = Utils.findRequiredViewAsType(source, R.id.dialog_app_update_now, "field 'dialogUpdateNow'", Button.class);
        target.dialogUpdateLater = Utils.findRequiredViewAsType(source, R.id.dialog_app_update_later, "field 'dialogUpdateLater'", Button.class);
    }

    @Override
    public void unbind() {
        AppUpdateDialogFragment target = this.target;
        // Unbinding twice throws, because target is already null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dialogImageHeader = null;
        target.dialogUpdateNow = null;
        target.dialogUpdateLater = null;
    }
}
