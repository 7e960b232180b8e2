package ui;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class NotificationIcons {
    private NotificationIcons() {}

    public static final int uploadIcon = R.drawable.upload_icon;
}
