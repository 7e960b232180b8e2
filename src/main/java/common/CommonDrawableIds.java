package common;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class CommonDrawableIds {
    private CommonDrawableIds() {}

    public static final int completedMarker = R.drawable.completed_marker;
}
