package com.melsania.pharmacy.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CustomViewpager extends ViewPager {
    public CustomViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sizes the pager to its tallest child. A height spec of 0 means UNSPECIFIED, so each child
     * reports its natural height. If no child measures above 0, the caller's height spec is kept.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxHeight = 0;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // For example, a width of 400 with padding of 16 on each side gives 368. Math.max keeps
        // the width at least 0.
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();

        int measureSpec = MeasureSpec.makeMeasureSpec(Math.max(0, width), MeasureSpec.getMode(widthMeasureSpec));

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(measureSpec, 0);
            int height = child.getMeasuredHeight();

            if (height > maxHeight) {
                maxHeight = height;
            }
        }

        super.onMeasure(widthMeasureSpec, maxHeight != 0 ? MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY) : heightMeasureSpec);
    }
}
