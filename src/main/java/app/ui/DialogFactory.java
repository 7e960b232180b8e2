package app.ui;

import android.app.Dialog;
import android.content.Context;

import com.ixbelio.android.R;

/** Builds the feedback message dialog: a title, a box for the message and a send button. */
public final class DialogFactory {
    private DialogFactory() {}

    public static Dialog createDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_feedback_message);
        return dialog;
    }
}
