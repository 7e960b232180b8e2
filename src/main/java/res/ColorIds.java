package res;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class ColorIds {
    private ColorIds() {}

    public static final int pleaseNoteColor = R.color.please_note_color;
    public static final int toastText = R.color.toast_text;
}
