package constants;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class AppAnimations {
    private AppAnimations() {}

    public static final int ENTER = R.anim.enter;
    public static final int EXIT = R.anim.exit;
}
