package app.drawables;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class DrawableIds {
    private DrawableIds() {}

    public static final int selectedOptionBackground = R.drawable.selected_option_background;
    public static final int unselectedOptionBackground = R.drawable.unselected_option_background;
}
