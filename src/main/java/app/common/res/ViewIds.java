package app.common.res;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class ViewIds {
    private ViewIds() {}

    public static final int loadingMessage = R.id.loadingMessage;
}
