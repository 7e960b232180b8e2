package resources;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class AppIcons {
    private AppIcons() {}

    public static final int notificationIcon = R.drawable.notification_icon;
}
