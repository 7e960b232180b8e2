package app.helper.resources;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class ItemViewIds {
    private ItemViewIds() {}

    public static final int parent_layout = R.id.parent_layout;
    public static final int place_name_tv = R.id.place_name_tv;
}
