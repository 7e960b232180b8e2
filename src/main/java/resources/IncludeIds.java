package resources;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class IncludeIds {
    private IncludeIds() {}

    public static final int addDocument = R.layout.add_document;
    public static final int fileItem = R.layout.file_item;
    public static final int invoice = R.layout.invoice;
}
