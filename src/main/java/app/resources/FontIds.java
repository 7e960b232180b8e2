package app.resources;

import com.ixbelio.android.R;

/** The app's font ids under the names the classes of this package read: each is its R value. */
public final class FontIds {
    private FontIds() {}

    public static final int regular = R.font.regular;
    public static final int bold = R.font.bold;
}
