package reimbursement.res;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class AnimationResources {
    private AnimationResources() {}

    public static final int defaultAnimation = R.raw.claim_status_lottie;
    public static final int alternateAnimation = R.raw.claim_status_alternate_lottie;
}
