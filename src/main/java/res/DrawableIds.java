package res;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class DrawableIds {
    private DrawableIds() {}

    public static final int submitEnabledBackground = R.drawable.bg_button_enabled;
    public static final int submitDisabledBackground = R.drawable.bg_button_disabled;
}
