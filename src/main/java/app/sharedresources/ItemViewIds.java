package app.sharedresources;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class ItemViewIds {
    private ItemViewIds() {}

    public static final int infoBtn = R.id.info_btn;
    public static final int openFileBtn = R.id.open_file_btn;
    public static final int previewImage = R.id.preview_image;
}
