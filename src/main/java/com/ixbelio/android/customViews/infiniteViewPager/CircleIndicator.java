package com.ixbelio.android.customViews.infiniteViewPager;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.ixbelio.android.R;

/**
 * Draw indicator, as current page changed, onPageSelected() will be called by
 * system. You can check source code below deeper.
 */
public class CircleIndicator extends LinearLayout {

    /**
     * Indicator configuration
     */
    private int indicatorMargin = -1;
    /**
     * -1 means the size was not set in XML; initDefaults replaces any negative size with 5dp.
     */
    private int indicatorWidth = -1;
    private int indicatorHeight = -1;
    private int animatorRes = R.animator.scale_with_alpha;
    /**
     * 0 means there is no reverse animator resource. The unselected animators then play
     * animatorRes backwards through InvertedInterpolator.
     */
    private int animatorReverseRes = 0;
    private int selectedDrawableRes = R.drawable.white_radius;
    private int unselectedDrawableRes = R.drawable.white_radius;

    /**
     * Animator
     */
    private Animator selectedAnimator;
    private Animator unselectedAnimator;
    /**
     * These zero-duration copies are used when indicators are first built, so the starting state
     * appears without animating.
     */
    private Animator selectedInstantAnimator;
    private Animator unselectedInstantAnimator;


    private ViewPager viewPager;

    /**
     * Index of the child currently drawn as selected. -1 means none, so onPageSelected skips the
     * unselect step.
     */
    private int currentPosition = -1;

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Attributes must be read first, so that only values left unset (negative or 0) get
        // defaults.
        readAttributes(context, attrs);

        initDefaults(context);
    }


    private void initDefaults(Context context) {
        // With density 2.0, dpToPx(5) gives (int)(10 + 0.5) = 10 px.
        indicatorWidth = (indicatorWidth < 0) ? dpToPx(5) : indicatorWidth;
        indicatorHeight = (indicatorHeight < 0) ? dpToPx(5) : indicatorHeight;
        indicatorMargin = (indicatorMargin < 0) ? dpToPx(5) : indicatorMargin;

        animatorRes = (animatorRes == 0) ? R.animator.scale_with_alpha : animatorRes;

        selectedAnimator = createAnimator(context);
        selectedInstantAnimator = createAnimator(context);
        selectedInstantAnimator.setDuration(0);

        unselectedAnimator = createReverseAnimator(context);
        unselectedInstantAnimator = createReverseAnimator(context);
        unselectedInstantAnimator.setDuration(0);

        selectedDrawableRes = (selectedDrawableRes == 0) ? R.drawable.white_radius : selectedDrawableRes;
        // Unless set, the unselected state uses the selected drawable.
        unselectedDrawableRes = (unselectedDrawableRes == 0) ? selectedDrawableRes : unselectedDrawableRes;

    }

    private Animator createReverseAnimator(Context context) {
        Animator animator;
        if (animatorReverseRes == 0) {
            animator = AnimatorInflater.loadAnimator(context, animatorRes);
            animator.setInterpolator(new InvertedInterpolator());
        } else {
            animator = AnimatorInflater.loadAnimator(context, animatorReverseRes);
        }

        return animator;
    }

    private Animator createAnimator(Context context) {
        return AnimatorInflater.loadAnimator(context, animatorRes);
    }


    /**
     * Builds one child per adapter page. viewPager and its adapter must be non-null. A count of
     * zero leaves the layout empty.
     */
    private void createIndicators() {
        removeAllViews();
        int count = viewPager.getAdapter().getCount();
        if (count <= 0) {
            return;
        }
        int currentItem = viewPager.getCurrentItem();
        int orientation = getOrientation();

        for (int i = 0; i < count; i++) {
            if (currentItem == i) {
                addIndicatorView(orientation, selectedDrawableRes, selectedInstantAnimator);
            } else {
                addIndicatorView(orientation, unselectedDrawableRes, unselectedInstantAnimator);

            }
        }
    }

    private void addIndicatorView(int orientation, int backgroundDrawableResId, Animator animator) {

            // One instant animator is shared by every child. Ending it first finishes the previous
            // child before the animator is retargeted.
            if (animator.isRunning()) {
                animator.end();
                animator.cancel();
            }

            View indicatorView = new View(getContext());
            indicatorView.setBackgroundResource(backgroundDrawableResId);
            // addView with a width and height creates this LinearLayout's own LayoutParams, which
            // the cast below relies on.
            addView(indicatorView, indicatorWidth, indicatorHeight);
            LayoutParams lp = (LayoutParams) indicatorView.getLayoutParams();

            if (orientation == HORIZONTAL) {
                lp.leftMargin = indicatorMargin;
                lp.rightMargin = indicatorMargin;
            } else {
                lp.topMargin = indicatorMargin;
                lp.bottomMargin = indicatorMargin;
            }

            indicatorView.setLayoutParams(lp);

            animator.setTarget(indicatorView);
            animator.start();
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // Without attrs, the fields keep their initializers, and orientation and gravity keep the
        // LinearLayout defaults.
        if (attrs == null)
            return;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleIndicator);
        indicatorWidth = typedArray.getDimensionPixelSize(8, -1);
        indicatorHeight = typedArray.getDimensionPixelSize(5, -1);
        indicatorMargin = typedArray.getDimensionPixelSize(6, -1);

        animatorRes = typedArray.getResourceId(0, R.animator.scale_with_alpha);
        animatorReverseRes = typedArray.getResourceId(1, 0);

        selectedDrawableRes = typedArray.getResourceId(2, R.drawable.white_radius);
        unselectedDrawableRes = typedArray.getResourceId(3, selectedDrawableRes);

        int orientation = typedArray.getInt(7, -1);
        // Any value other than VERTICAL, including the -1 default, becomes HORIZONTAL.
        setOrientation(orientation == VERTICAL ? VERTICAL : HORIZONTAL);

        int gravity = typedArray.getInt(4, -1);
        setGravity(gravity >= 0 ? gravity : Gravity.CENTER);

        // The TypedArray may not be read after this recycle.
        typedArray.recycle();
    }

    /**
     * Register this on the pager's adapter so that a change in page count rebuilds the indicators.
     */
    public DataSetObserver getDataSetObserver() {
        return dataSetObserver;
    }

    public int dpToPx(float dp) {
        // Adding 0.5f rounds to the nearest pixel: 5dp at density 1.5 gives 7.5 + 0.5, which
        // becomes 8.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }


    @Deprecated
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        // setViewPager must be called first. Removing before adding keeps the listener from being
        // registered twice.
        if (viewPager == null) {
            throw new NullPointerException("can not find Viewpager , setViewPager first");
        }
        viewPager.removeOnPageChangeListener(onPageChangeListener);
        viewPager.addOnPageChangeListener(onPageChangeListener);
    }

    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            if (viewPager.getAdapter() == null || viewPager.getAdapter().getCount() <= 0) {
                return;
            }

            // An animation in flight is ended so its current target reaches its final state before
            // retargeting.
            if (unselectedAnimator.isRunning()) {
                unselectedAnimator.end();
                unselectedAnimator.cancel();
            }

            if (selectedAnimator.isRunning()) {
                selectedAnimator.end();
                selectedAnimator.cancel();
            }

            // Only the previously selected child is reset; the others keep the unselected look
            // they were built with.
            if (currentPosition >= 0) {
                View currentIndicator = getChildAt(currentPosition);
                if (currentIndicator != null) {
                    currentIndicator.setBackgroundResource(unselectedDrawableRes);
                    unselectedAnimator.setTarget(currentIndicator);
                    unselectedAnimator.start();
                }
            }

            // getChildAt returns null for an out-of-range position, so the selection is skipped.
            View selectedIndicator = getChildAt(position);
            if (selectedIndicator != null) {
                selectedIndicator.setBackgroundResource(selectedDrawableRes);
                selectedAnimator.setTarget(selectedIndicator);
                selectedAnimator.start();
            }

            currentPosition = position;

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // A null pager, or a pager without an adapter, is only stored; no indicators or listener
        // are set up.
        if (this.viewPager != null && viewPager.getAdapter() != null) {
            // Reset so that the first onPageSelected has no previous indicator to unselect.
            currentPosition = -1;
            createIndicators();
            this.viewPager.removeOnPageChangeListener(pageChangeListener);
            this.viewPager.addOnPageChangeListener(pageChangeListener);
            // The current item is selected now because no page-change event fires for it.
            pageChangeListener.onPageSelected(this.viewPager.getCurrentItem());
        }
    }

    private class InvertedInterpolator implements Interpolator {
        @Override
        public float getInterpolation(float input) {
            // Maps 0 to 1 and 1 to 0, so the forward animator runs backwards; an input of 0.25
            // gives 0.75.
            return Math.abs(1.0f - input);
        }
    }

    private DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            if (viewPager == null) {
                return;
            }
            // Only a change in page count triggers a rebuild. The adapter must be non-null here.
            int newCount = viewPager.getAdapter().getCount();
            int currentCount = getChildCount();

            if (newCount == currentCount) {
                return;
            } else if (currentPosition < newCount) {
                currentPosition = viewPager.getCurrentItem();
            } else {
                currentPosition = -1;
            }

            createIndicators();

        }
    };
}
