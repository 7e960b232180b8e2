package res;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class AppColors {
    private AppColors() {}

    public static final int DEFAULT_BACKGROUND = R.drawable.default_background;
    public static final int REASON_SELECTED_BACKGROUND = R.drawable.reason_selected_background;
    public static final int SELECTED_BACKGROUND = R.drawable.selected_background;
    public static final int highlight = R.drawable.highlight;
    public static final int imagePlaceholder = R.color.image_placeholder;
    public static final int normal = R.drawable.normal;
    public static final int placeholder = R.drawable.placeholder;
    public static final int plain = R.drawable.plain;
}
