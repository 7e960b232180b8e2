package theme;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class FontIds {
    private FontIds() {}

    public static final int REGULAR = R.font.regular;
    public static final int SEMIBOLD = R.font.semibold;
    public static final int bold = R.font.bold;
    public static final int normal = R.font.normal;
    public static final int notice = R.font.notice;
}
