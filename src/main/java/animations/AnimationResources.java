package animations;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class AnimationResources {
    private AnimationResources() {}

    public static final int animation = R.raw.claim_submitted_lottie;
}
