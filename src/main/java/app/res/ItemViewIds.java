package app.res;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class ItemViewIds {
    private ItemViewIds() {}

    public static final int messageText = R.id.messageText;
    public static final int progressBar = R.id.progressBar;
}
