package app.commonresource;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class IncludeIds {
    private IncludeIds() {}

    public static final int addDocumentItem = R.layout.add_document_item;
    public static final int documentItem = R.layout.document_item;
}
