package resources;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class BalloonColors {
    private BalloonColors() {}

    public static final int tooltip_background = R.color.white;
}
