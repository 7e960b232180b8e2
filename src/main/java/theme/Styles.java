package theme;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class Styles {
    private Styles() {}

    public static final int date_picker_theme = R.style.DialogTheme;
}
