package com.ixbelio.android.epoxy;

import android.app.Dialog;
import android.view.View;

class ConnectDismissListener implements View.OnClickListener {

    final FitbitToggleListener listener;
    final Dialog dialog;
    ConnectDismissListener(FitbitToggleListener listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Unchecks the switch; because this is not a press, no second dialog opens.
        listener.holder.fitbitToggle.setChecked(false);
        dialog.dismiss();
    }
}
