package com.ixbelio.android.epoxy;

import android.app.Dialog;
import android.view.View;

class DisconnectDismissListener implements View.OnClickListener {

    final FitbitToggleListener listener;
    final Dialog dialog;

    DisconnectDismissListener(FitbitToggleListener listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Revokes through the model's presenter, which must be set. The switch is left unchecked.
        listener.model.presenter.revokeFitbit();
        dialog.dismiss();
    }
}
