package xq;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class ViewIds {
    private ViewIds() {}

    public static final int iconImage = R.id.icon_image;
    public static final int titleText = R.id.title_text;
    public static final int valueText = R.id.value_text;
    public static final int txt_title = R.id.txt_title;
}
