package dialogs;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The information note of a claim document: its title and what the insurer needs it for. A
 * required document says so under the note.
 */
public final class DocumentInfoDialog {
    private DocumentInfoDialog() {}

    public static AlertDialog create(Context context, String description, String title, boolean required) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(required ? description + "\n\nThis document is required." : description)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
