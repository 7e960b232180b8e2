package com.melsania.helper.ratingbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A row of stars that the user taps or drags to rate. The rating moves in steps of {@link #setStepSize(float)} and
 * never goes below {@link #setMinimumStars(float)}; each change is reported to the {@link OnRatingChangeListener}.
 */
public class BaseRatingBar extends LinearLayout {

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    private int numStars = 5;
    private Drawable emptyDrawable;
    private Drawable filledDrawable;
    private boolean indicator;
    private float rating;
    private float minimumStars;
    private float stepSize = 1f;
    private OnRatingChangeListener listener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        addStars();
    }

    private void addStars() {
        removeAllViews();
        for (int i = 0; i < numStars; i++) {
            ImageView star = new ImageView(getContext());
            addView(star, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        showStars();
    }

    public void setNumStars(int numStars) {
        this.numStars = numStars;
        addStars();
    }

    public void setEmptyDrawable(Drawable drawable) {
        emptyDrawable = drawable;
        showStars();
    }

    public void setFilledDrawable(Drawable drawable) {
        filledDrawable = drawable;
        showStars();
    }

    /** An indicator only shows its rating; touches don't change it. */
    public void setIsIndicator(boolean indicator) {
        this.indicator = indicator;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    public float getMinimumStars() {
        return minimumStars;
    }

    public void setMinimumStars(float minimumStars) {
        this.minimumStars = minimumStars;
        if (rating < minimumStars) {
            setRating(minimumStars);
        }
    }

    public float getStepSize() {
        return stepSize;
    }

    public void setStepSize(float stepSize) {
        this.stepSize = stepSize;
    }

    public int getNumStars() {
        return numStars;
    }

    private void setRating(float value, boolean fromUser) {
        float stepped = stepSize > 0 ? (float) Math.ceil(value / stepSize) * stepSize : value;
        rating = Math.max(minimumStars, Math.min(numStars, stepped));
        showStars();
        if (listener != null) {
            listener.onRatingChange(this, rating, fromUser);
        }
    }

    private void showStars() {
        for (int i = 0; i < getChildCount(); i++) {
            ImageView star = (ImageView) getChildAt(i);
            Drawable own = i < rating ? filledDrawable : emptyDrawable;
            if (own != null) {
                star.setImageDrawable(own.getConstantState() != null ? own.getConstantState().newDrawable() : own);
            } else {
                star.setImageResource(i < rating ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indicator || !isEnabled() || getWidth() == 0) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_MOVE) {
            setRating(event.getX() / getWidth() * numStars, true);
        }
        return true;
    }
}
