package app.ui.res;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class LayoutIds {
    private LayoutIds() {}

    public static final int iconInfoRow = R.layout.icon_info_row;
    public static final int infoRow = R.layout.info_row;
}
