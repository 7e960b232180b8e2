package app.quiz;

import android.view.animation.Animation;

/**
 * Builds an Android Animation for one of the AnimationType values.
 */
public interface AnimationFactory {
    /**
     * @return an Animation object of the given type
     */
    Animation createAnimation(AnimationType type);
}
