package app.ui;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class IncludeIds {
    private IncludeIds() {}

    public static final int TOP_APP_BAR_LAYOUT = R.layout.top_app_bar_layout;
}
