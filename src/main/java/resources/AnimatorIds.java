package resources;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class AnimatorIds {
    private AnimatorIds() {}

    public static final int animator = R.anim.animator;
}
