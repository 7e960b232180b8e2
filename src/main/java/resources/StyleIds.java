package resources;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class StyleIds {
    private StyleIds() {}

    public static final int datePickerTheme = R.drawable.date_picker_theme;
}
