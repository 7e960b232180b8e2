package resources;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class AnimIds {
    private AnimIds() {}

    public static final int CLOSE_ENTER = R.anim.close_enter;
    public static final int CLOSE_EXIT = R.anim.close_exit;
}
