package com.ixbelio.android.epoxy;

import android.app.Dialog;
import android.view.View;

/**
 * Continue button of the connect dialog: opens the Fitbit URL with the image view's context, then
 * closes the dialog.
 */
class ConnectContinueListener implements View.OnClickListener {

    final FitbitToggleListener listener;
    final Dialog dialog;

    ConnectContinueListener(FitbitToggleListener listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        UserAccountConnectedDeviceEpoxyModel.launchFitbit(listener.model, listener.holder.imageView.getContext());
        dialog.dismiss();
    }
}
