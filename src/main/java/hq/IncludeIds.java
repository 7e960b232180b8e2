package hq;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class IncludeIds {
    private IncludeIds() {}

    public static final int buttonSubmit = R.layout.button_submit;
    public static final int topAppBar = R.layout.top_app_bar_akzo;
}
