package app.ui.res;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class ViewIds {
    private ViewIds() {}

    public static final int icon = R.id.icon;
    public static final int title = R.id.title;
    public static final int value = R.id.value;
}
