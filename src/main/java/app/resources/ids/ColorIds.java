package app.resources.ids;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class ColorIds {
    private ColorIds() {}

    public static final int more_tests_color = R.color.more_tests_color;
}
