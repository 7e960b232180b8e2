package shared;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class ItemViewIds {
    private ItemViewIds() {}

    public static final int actionButton = R.id.action_button;
    public static final int image = R.id.image;
    public static final int previewButton = R.id.preview_button;
}
