package coreresources;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class DrawableIds {
    private DrawableIds() {}

    public static final int bgButtonDisabled = R.drawable.bg_button_disabled;
    public static final int bgButtonEnabled = R.drawable.bg_button_enabled;
    public static final int bgDefault = R.drawable.bg_default;
    public static final int bgDelayed = R.drawable.bg_delayed;
    public static final int bgReportGenerated = R.drawable.bg_report_generated;
}
