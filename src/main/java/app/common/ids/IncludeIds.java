package app.common.ids;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class IncludeIds {
    private IncludeIds() {}

    public static final int item_add_file = R.layout.item_add_file;
    public static final int item_uploaded_file = R.layout.item_uploaded_file;
}
