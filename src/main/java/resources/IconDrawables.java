package resources;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class IconDrawables {
    private IconDrawables() {}

    public static final int orangeDot = R.drawable.orange_dot;
    public static final int orderStatusImage = R.drawable.order_status_image;
    public static final int radioChecked = R.drawable.radio_checked;
    public static final int radioUnchecked = R.drawable.radio_unchecked;
    public static final int selectedBackground = R.drawable.selected_background;
    public static final int unselectedBackground = R.drawable.unselected_background;
}
