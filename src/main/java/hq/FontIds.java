package hq;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class FontIds {
    private FontIds() {}

    public static final int raleway_medium = R.font.raleway_medium;
}
