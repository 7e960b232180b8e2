package anim;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;

/**
 * The interpolators the feedback and quiz animations name; each constant hands out a new one.
 */
public enum InterpolatorType {
    DECELERATE_INTERPOLATOR,
    FAST_OUT_LINEAR_IN_INTERPOLATOR,
    OVERSHOOT_INTERPOLATOR;

    public Interpolator getInterpolator() {
        switch (this) {
            case DECELERATE_INTERPOLATOR:
                return new DecelerateInterpolator();
            case FAST_OUT_LINEAR_IN_INTERPOLATOR:
                return new FastOutLinearInInterpolator();
            default:
                return new OvershootInterpolator();
        }
    }
}
