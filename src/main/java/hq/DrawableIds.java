package hq;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class DrawableIds {
    private DrawableIds() {}

    public static final int bg_partner_selection = R.drawable.bg_partner_selection;
    public static final int circular_bg = R.drawable.circular_bg;
    public static final int circular_bg_selected = R.drawable.circular_bg_selected;
    public static final int item_inside_bg = R.drawable.item_inside_bg;
    public static final int item_inside_bg_selected = R.drawable.item_inside_bg_selected;
    public static final int selected_item_bg = R.drawable.selected_item_bg;

    public static final int ic_notification = R.drawable.ic_notification;
    public static final int optionBackground = R.drawable.option_background;
    public static final int selectedOptionBackground = R.drawable.selected_option_background;
}
