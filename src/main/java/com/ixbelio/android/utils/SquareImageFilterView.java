package com.ixbelio.android.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.utils.widget.ImageFilterView;

public class SquareImageFilterView extends ImageFilterView {
    public SquareImageFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures normally, then forces the height to the measured width, whatever height the
        // parent allowed.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int measuredWidth = getMeasuredWidth();
        setMeasuredDimension(measuredWidth, measuredWidth); // Set same value for the height as the width
    }
}
