package app.resource2;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class DrawableIds {
    private DrawableIds() {}

    public static final int circle_empty = R.drawable.circle_empty;
    public static final int circle_processing = R.drawable.circle_processing;
    public static final int markerProcessing = R.drawable.marker_processing;
    public static final int markerUpcoming = R.drawable.marker_upcoming;
    public static final int optionActiveBackground = R.drawable.option_active_background;
    public static final int optionBackground = R.drawable.option_background;
    public static final int optionInactiveBackground = R.drawable.option_inactive_background;
    public static final int optionNoActiveBackground = R.drawable.option_no_active_background;
    public static final int pdfIcon = R.drawable.pdf_icon;
    public static final int processing = R.drawable.processing;
    public static final int processingMarker = R.drawable.processing_marker;
    public static final int radioSelected = R.drawable.radio_selected;
    public static final int radioUnselected = R.drawable.radio_unselected;
    public static final int selectedBackground = R.drawable.selected_background;
    public static final int timelineMarker = R.drawable.timeline_marker;
    public static final int upcoming = R.drawable.upcoming;
    public static final int upcomingMarker = R.drawable.upcoming_marker;
}
