package constants;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class AppColors {
    private AppColors() {}

    public static final int TAB_SELECTED = R.drawable.tab_selected;
    public static final int TAB_UNSELECTED = R.drawable.tab_unselected;
}
