package shared;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class SharedIcons {
    private SharedIcons() {}

    public static final int back = R.drawable.back;
}
