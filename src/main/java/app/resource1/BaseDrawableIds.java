package app.resource1;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class BaseDrawableIds {
    private BaseDrawableIds() {}

    public static final int defaultBackground = R.drawable.default_background;
}
