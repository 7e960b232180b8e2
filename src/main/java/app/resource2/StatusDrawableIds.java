package app.resource2;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class StatusDrawableIds {
    private StatusDrawableIds() {}

    public static final int processingMarker = R.drawable.processing_marker;
    public static final int upcomingMarker = R.drawable.upcoming_marker;
}
