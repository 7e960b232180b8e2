package com.ixbelio.android.epoxy;

import android.app.Dialog;
import android.view.View;

class DisconnectNotNowListener implements View.OnClickListener {

    final FitbitToggleListener listener;
    final Dialog dialog;

    DisconnectNotNowListener(FitbitToggleListener listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // Re-checks the switch after the dialog closes; no press occurs, so no connect dialog
        // opens.
        listener.holder.fitbitToggle.setChecked(true);
    }
}
