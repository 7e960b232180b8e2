package resources;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class ColorIds {
    private ColorIds() {}

    public static final int highlight = R.color.highlight;
    public static final int step_active = R.color.step_active;
    public static final int step_inactive = R.color.step_inactive;
}
