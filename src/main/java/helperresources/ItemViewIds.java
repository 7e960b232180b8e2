package helperresources;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class ItemViewIds {
    private ItemViewIds() {}

    public static final int closeButton = R.id.close_button;
    public static final int fileCard = R.id.file_card;
    public static final int fileImage = R.id.file_image;
    public static final int tagText = R.id.tag_text;
    public static final int tickImage = R.id.tick_image;
}
