package quiz;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

/** The easing curves of the quiz and feedback screens' animations, by name. */
public enum Interpolators {
    LINEAR_INTERPOLATOR(new LinearInterpolator()),
    DECELERATE_INTERPOLATOR(new DecelerateInterpolator()),
    OVERSHOOT_INTERPOLATOR(new OvershootInterpolator()),
    FAST_OUT_SLOW_IN_INTERPOLATOR(new FastOutSlowInInterpolator()),
    FAST_OUT_LINEAR_IN_INTERPOLATOR(new FastOutLinearInInterpolator()),
    LINEAR_OUT_SLOW_IN_INTERPOLATOR(new LinearOutSlowInInterpolator());

    private final Interpolator interpolator;

    Interpolators(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public Interpolator getInterpolator() {
        return interpolator;
    }
}
