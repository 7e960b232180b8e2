package com.melsania.helper.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Interpolator;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * ViewPager whose swipe handling can be switched off and whose page-change animation length can be
 * scaled by a factor.
 */
public class CustomViewPager extends ViewPager {

    private ScrollDurationScroller scroller = null;
    private boolean pagingEnabled = true;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This must run in the constructor, before any page scroll starts, so every animation goes
        // through the replacement scroller.
        postInitViewPager();
    }

    private void postInitViewPager() {
        try {
            // Both field names must match the private fields of the ViewPager in use. If either
            // lookup fails, the exception is swallowed and the stock scroller stays.
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            Field interpolator = ViewPager.class.getDeclaredField("sInterpolator");
            interpolator.setAccessible(true);

            // Reusing the pager's own interpolator keeps the easing curve unchanged; only the
            // duration is scaled.
            this.scroller = new ScrollDurationScroller(
                    getContext(),
                    (Interpolator) interpolator.get(null)
            );
            scroller.set(this, this.scroller);
        } catch (Exception e) {
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false lets child views keep receiving touches while paging is off.
        return this.pagingEnabled ?
                super.onInterceptTouchEvent(event) :
                false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While paging is off, swipes are ignored. Calls to setCurrentItem still change pages.
        return this.pagingEnabled ?
                super.onTouchEvent(event) :
                false;
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }

    public void setScrollDurationFactor(double scrollFactor) {
        // A factor of 2.0 doubles every page-change animation.
        scroller.setScrollFactor(scrollFactor);
    }
}
