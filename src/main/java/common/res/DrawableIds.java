package common.res;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class DrawableIds {
    private DrawableIds() {}

    public static final int CHIP_SELECTED = R.drawable.chip_selected;
    public static final int CHIP_UNSELECTED = R.drawable.chip_unselected;
}
