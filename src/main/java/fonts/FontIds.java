package fonts;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class FontIds {
    private FontIds() {}

    public static final int REGULAR = R.font.regular;
    public static final int SEMIBOLD = R.font.semibold;
    public static final int emphasis = R.font.emphasis;
}
