package app.resource2;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class ItemViewIds {
    private ItemViewIds() {}

    public static final int attachmentImage = R.id.attachment_image;
    public static final int removeButton = R.id.remove_button;
    public static final int viewButton = R.id.view_button;
}
