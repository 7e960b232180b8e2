package drawables;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class DrawableIds {
    private DrawableIds() {}

    public static final int alertBackground = R.drawable.alert_background;
    public static final int transcribingBackground = R.drawable.transcribing_background;
    public static final int labItemIcon = R.drawable.ic_lab_test;
    public static final int itemIcon = R.drawable.ic_calendar;
    public static final int labDetailIcon = R.drawable.ic_location;
    public static final int detailIcon = R.drawable.ic_clock;
}
