package sharedres;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class IncludeIds {
    private IncludeIds() {}

    public static final int button_view_details = R.layout.button_view_details;
    public static final int patient_type_layout = R.layout.patient_type_layout;
    public static final int top_app_bar_layout = R.layout.top_app_bar_layout;
}
