package app.resource2;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class DrawableId {
    private DrawableId() {}

    public static final int circle = R.drawable.circle;
    public static final int circleblue = R.drawable.circleblue;
}
