// Stand-in for the unserved MPAndroidChart library (com.github.mikephil.charting): only the members the app calls,
// with plain working drawing.
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

/** Grows the chart's y values from 0 to full over an animation; phaseX stays 1. */
public class ChartAnimator {
    private float phaseY = 1f;
    private final ValueAnimator.AnimatorUpdateListener listener;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) { this.listener = listener; }

    public float getPhaseX() { return 1f; }
    public float getPhaseY() { return phaseY; }

    public void animateY(int durationMillis) {
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f);
        a.setDuration(durationMillis);
        a.addUpdateListener(animation -> {
            phaseY = (float) animation.getAnimatedValue();
            listener.onAnimationUpdate(animation);
        });
        a.start();
    }
}
