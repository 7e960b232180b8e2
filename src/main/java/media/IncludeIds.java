package media;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class IncludeIds {
    private IncludeIds() {}

    public static final int addFileLayout = R.layout.add_file_layout;
    public static final int fileThumbnailLayout = R.layout.file_thumbnail_layout;
}
