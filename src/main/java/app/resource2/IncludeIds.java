package app.resource2;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class IncludeIds {
    private IncludeIds() {}

    public static final int attachmentItem = R.layout.attachment_item;
}
