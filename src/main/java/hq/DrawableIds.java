package hq;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class DrawableIds {
    private DrawableIds() {}

    public static final int ic_notification = R.drawable.ic_notification;
    public static final int optionBackground = R.drawable.option_background;
    public static final int selectedOptionBackground = R.drawable.selected_option_background;
}
