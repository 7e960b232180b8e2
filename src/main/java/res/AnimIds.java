package res;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class AnimIds {
    private AnimIds() {}

    public static final int ENTER = R.anim.enter;
    public static final int ENTER_ANIM = R.anim.enter_anim;
    public static final int EXIT = R.anim.exit;
    public static final int EXIT_ANIM = R.anim.exit_anim;
    public static final int enter = R.anim.enter;
    public static final int exit = R.anim.exit;
}
