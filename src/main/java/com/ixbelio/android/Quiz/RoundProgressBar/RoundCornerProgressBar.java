package com.ixbelio.android.Quiz.RoundProgressBar;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixbelio.android.R;

import progressbar.CornerProgressBarBase;

public class RoundCornerProgressBar extends CornerProgressBarBase {

    public RoundCornerProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void onInitialized() {

    }

    @Override
    protected void initAttributes(Context context, AttributeSet attrs) {

    }

    @Override
    protected void styleProgressLayout(LinearLayout progressLayout, float max, float progress, float reachedWidth, int cornerRadius, int strokeWidth, int cornerColor, boolean isReverse) {
        GradientDrawable drawable = createGradientDrawable(cornerColor);
        // Inner radius leaves room for half of the stroke
        int radius_ = cornerRadius - strokeWidth / 2;
        drawable.setCornerRadii(new float[]{
                radius_, radius_, radius_, radius_, radius_, radius_, radius_, radius_
        });
        progressLayout.setBackground(drawable);
        ViewGroup.LayoutParams layoutParams = progressLayout.getLayoutParams();
        layoutParams.width = (int) ((reachedWidth - strokeWidth * 2) / (max / progress));
        progressLayout.setLayoutParams(layoutParams);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_round_corner_progress_bar;
    }
}
