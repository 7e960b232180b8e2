package com.ixbelio.android.Quiz;

import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Interpolator;

import java.util.Map;

import app.quiz.AnimationType;

public class AnimationSetHelper {

    static AnimationSet createAnimationSet(Map<AnimationType, Animation> animations, int repeatCount, int repeatMode) {

        return combineAnimations(animations, repeatCount, repeatMode);
    }

    /**
     * <p>
     * Builder class to create
     * animation sets.
     * </p>
     *
     */
    public static class AnimationSetBuilder {

        private Map<AnimationType, Animation> animations;

        private int duration;
        private Interpolator interpolator;
        private int repeatCount;
        private int repeatMode;
        private int startOffset;

        public AnimationSetBuilder() {

        }


        public AnimationSetBuilder setAnimations(Map<AnimationType, Animation> animations) {

            this.animations = animations;
            return this;
        }

        /**
         * setAnimations must be called first, because the map is iterated without a null check.
         * Values never set stay 0, so repeatCount 0 means no repeat and startOffset 0 means an
         * immediate start.
         */
        public AnimationSet build() {

            AnimationSet animationSet = createAnimationSet(animations, repeatCount, repeatMode);

            // The duration set on an AnimationSet is pushed down to every child, replacing each
            // child's own duration.
            animationSet.setDuration(duration);

            animationSet.setInterpolator(interpolator);

            animationSet.setStartOffset(startOffset);

            return animationSet;
        }

        public AnimationSetBuilder setDuration(int duration) {

            this.duration = duration;
            return this;
        }

        public AnimationSetBuilder setInterpolator(Interpolator interpolator) {

            this.interpolator = interpolator;
            return this;
        }

        public AnimationSetBuilder setRepeatCount(int repeatCount) {

            this.repeatCount = repeatCount;
            return this;
        }

        public AnimationSetBuilder setRepeatMode(int repeatMode) {

            this.repeatMode = repeatMode;
            return this;
        }

        public AnimationSetBuilder setStartOffset(int startOffset) {

            this.startOffset = startOffset;
            return this;
        }


    }

    private static AnimationSet combineAnimations(Map<AnimationType, Animation> animations, int repeatCount, int repeatMode) {

        // true shares the interpolator, so the one given in build() replaces each child's
        // interpolator.
        AnimationSet animationSet = new AnimationSet(true);

        // The Animation objects in the map are changed in place. Any other use of the same
        // instances also gets these repeat settings.
        for (Animation animation : animations.values()) {

            // Set on each child because an AnimationSet ignores a repeat count set on the set
            // itself.
            animation.setRepeatCount(repeatCount);

            animation.setRepeatMode(repeatMode);

            animationSet.addAnimation(animation);
        }

        return animationSet;
    }



}
