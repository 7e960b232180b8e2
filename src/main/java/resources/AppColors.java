package resources;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class AppColors {
    private AppColors() {}

    public static final int field_default = R.drawable.field_default;
    public static final int field_selected = R.drawable.field_selected;

    public static final int bg_tag_active = R.drawable.bg_tag_active;
    public static final int bg_tag_inactive = R.drawable.bg_tag_inactive;
    public static final int ic_info_active = R.drawable.ic_info_active;
    public static final int ic_info_inactive = R.drawable.ic_info_inactive;
    public static final int image_placeholder = R.drawable.image_placeholder;
    public static final int placeholder = R.drawable.placeholder;
    public static final int previewPlaceholder = R.color.preview_placeholder;
    public static final int preview_fallback = R.color.preview_fallback;
    public static final int primaryIcon = R.drawable.primary_icon;
    public static final int secondaryIcon = R.drawable.secondary_icon;
}
