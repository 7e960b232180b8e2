package shared.res;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class ItemViewIds {
    private ItemViewIds() {}

    public static final int imageView = R.id.image_view;
    public static final int viewButton = R.id.view_button;
    public static final int viewText = R.id.view_text;
}
