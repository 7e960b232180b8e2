package app.location.dialog;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Editor actions are forwarded to ChooseLocationDialog's static handler, with the owning dialog
 * passed first.
 */
public final class EditorActionDelegate implements TextView.OnEditorActionListener {
    public final ChooseLocationDialog owner;

    public EditorActionDelegate(ChooseLocationDialog chooseLocationDialog) {
        this.owner = chooseLocationDialog;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // The handler's result tells the TextView whether the action was consumed.
        return ChooseLocationDialog.handleEditorAction(this.owner, textView, actionId, keyEvent);
    }
}
