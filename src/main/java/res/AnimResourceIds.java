package res;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class AnimResourceIds {
    private AnimResourceIds() {}

    public static final int enter = R.anim.enter;
    public static final int exit = R.anim.exit;
}
