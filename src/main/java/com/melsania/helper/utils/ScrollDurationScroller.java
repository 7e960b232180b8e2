package com.melsania.helper.utils;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * Scroller that stretches or shortens every requested scroll by a factor; 1.0 leaves durations
 * unchanged.
 */
public class ScrollDurationScroller extends Scroller {

    private double scrollFactor = 1.0;

    public ScrollDurationScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public void setScrollFactor(double scrollFactor) {
        this.scrollFactor = scrollFactor;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The product is truncated to int: 250 ms × 2.0 = 500 ms; 333 ms × 0.5 = 166.5, stored as
        // 166 ms.
        super.startScroll(
                startX,
                startY,
                dx,
                dy,
                (int) (duration * scrollFactor)
        );
    }
}
