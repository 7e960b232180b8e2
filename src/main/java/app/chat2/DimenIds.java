package app.chat2;

/**
 * Dimension ids referenced by value; they must match the app's resources.
 */
public final class DimenIds {
    public static final int sectionPopupViewMinWidth = 2131165278;

    public static final int sectionViewMinWidth = 2131165283;

    public static final int sectionViewPadding = 2131165286;

    public static final int travel_info_padding = 2131166214;

    public static final int avatar_corner_radius = com.ixbelio.android.R.dimen.chat_avatar_corner_radius;

    public static final int message_pile_spacing = com.ixbelio.android.R.dimen.chat_message_pile_spacing;

    public static final int cornerRadius = com.ixbelio.android.R.dimen.chat_image_corner_radius;

    public static final int imageCornerRadius = com.ixbelio.android.R.dimen.chat_image_corner_radius;
}
