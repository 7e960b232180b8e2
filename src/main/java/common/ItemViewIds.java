package common;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class ItemViewIds {
    private ItemViewIds() {}

    public static final int claim_text = R.id.claim_text;
    public static final int crossIcon = R.id.cross_icon;
    public static final int fileImage = R.id.file_image;
    public static final int image_view = R.id.image_view;
    public static final int infoIcon = R.id.info_icon;
    public static final int play_button = R.id.play_button;
    public static final int thumbnailImage = R.id.thumbnail_image;
    public static final int viewPhoto = R.id.view_photo;
}
