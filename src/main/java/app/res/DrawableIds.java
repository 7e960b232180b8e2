package app.res;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class DrawableIds {
    private DrawableIds() {}

    public static final int actionIcon = R.drawable.action_icon;
    public static final int avatarIcon = R.drawable.avatar_icon;
    public static final int badgeIcon = R.drawable.badge_icon;
    public static final int statusIcon = R.drawable.status_icon;
}
