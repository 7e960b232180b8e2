package app.sharedresources;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class IncludeIds {
    private IncludeIds() {}

    public static final int filePreviewItem = R.layout.file_preview_item;
    public static final int uploadMoreItem = R.layout.upload_more_item;
}
