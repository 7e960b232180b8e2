package resources;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class AnimationIds {
    private AnimationIds() {}

    public static final int ENTER = R.anim.enter;
    public static final int EXIT = R.anim.exit;
    public static final int enterAnimation = R.anim.enter_animation;
    public static final int exitAnimation = R.anim.exit_animation;
}
