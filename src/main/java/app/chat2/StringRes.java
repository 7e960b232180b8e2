package app.chat2;

import com.ixbelio.android.R;

/**
 * String ids the chat code reads by name.
 */
public final class StringRes {
    public static final int today = R.string.today;
    public static final int yesterday = R.string.yesterday;
    public static final int cameraTitle = R.string.chat_camera;
    public static final int camera_label = R.string.chat_camera;
    public static final int galleryTitle = R.string.chat_gallery;
    public static final int gallery_label = R.string.chat_gallery;
    public static final int default_sender_name = R.string.chat_default_sender_name;
    public static final int copyLabel = R.string.chat_copy_label;
    public static final int copiedMessage = R.string.chat_copied_message;
    public static final int f = R.string.chat_camera;
    public static final int g = R.string.chat_gallery;
}
