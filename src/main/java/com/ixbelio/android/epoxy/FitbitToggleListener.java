package com.ixbelio.android.epoxy;

import android.app.Dialog;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.ixbelio.android.R;

import app.ui3.DialogUtils;

/**
 * Opens the connect or disconnect dialog when the user flips the Fitbit switch.
 */
class FitbitToggleListener implements CompoundButton.OnCheckedChangeListener {

    final UserAccountConnectedDeviceEpoxyModel model;
    final UserAccountConnectedDeviceEpoxyModel.UserAccountConnectedDeviceEpoxyHolder holder;

    FitbitToggleListener(UserAccountConnectedDeviceEpoxyModel model, UserAccountConnectedDeviceEpoxyModel.UserAccountConnectedDeviceEpoxyHolder holder) {
        this.model = model;
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Only a user press opens a dialog. setChecked calls from bind, LiveData or the dialog
        // buttons pass through without one.
        if (holder.fitbitToggle.isPressed()) {
            if (isChecked) {
                final Dialog dialog = DialogUtils.createFitbitOnDialog(holder.imageView.getContext());
                dialog.show();
                // If the dialog layout lacks this id, findViewById returns null and setting the
                // listener throws.
                final TextView continueButton = dialog.findViewById(R.id.continue_button);

                continueButton.setOnClickListener(new ConnectContinueListener(this, dialog));

                final TextView dismiss = dialog.findViewById(R.id.dismiss_button);
                dismiss.setOnClickListener(new ConnectDismissListener(this, dialog));

            } else {
                final Dialog dialog = DialogUtils.createFitbitOffDialog(holder.imageView.getContext());
                dialog.show();

                final TextView dismiss = dialog.findViewById(R.id.not_now_button);
                dismiss.setOnClickListener(new DisconnectNotNowListener(this, dialog));

                final TextView dismiss2 = dialog.findViewById(R.id.dismiss_button);
                dismiss2.setOnClickListener(new DisconnectDismissListener(this, dialog));
            }
        }
    }
}
