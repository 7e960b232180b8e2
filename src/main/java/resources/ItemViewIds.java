package resources;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class ItemViewIds {
    private ItemViewIds() {}

    public static final int arrow = R.id.arrow;
    public static final int deleteButton = R.id.delete_button;
    public static final int doc_not_found = R.id.doc_not_found;
    public static final int image = R.id.image;
    public static final int openButton = R.id.open_button;
    public static final int thumbnail = R.id.thumbnail;
}
