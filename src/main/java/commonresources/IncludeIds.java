package commonresources;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class IncludeIds {
    private IncludeIds() {}

    public static final int item_document_thumbnail = R.layout.item_document_thumbnail;
}
