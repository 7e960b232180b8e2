package app.common.ids;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class ItemViewIds {
    private ItemViewIds() {}

    public static final int cross_image = R.id.cross_image;
    public static final int document_outline = R.id.document_outline;
    public static final int image_view = R.id.image_view;
}
