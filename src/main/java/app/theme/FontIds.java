package app.theme;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class FontIds {
    private FontIds() {}

    public static final int BOLD = R.font.bold;
    public static final int MEDIUM = R.font.medium;
    public static final int REGULAR = R.font.regular;
}
