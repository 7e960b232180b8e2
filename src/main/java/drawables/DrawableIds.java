package drawables;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class DrawableIds {
    private DrawableIds() {}

    public static final int alertBackground = R.drawable.alert_background;
    public static final int transcribingBackground = R.drawable.transcribing_background;
}
