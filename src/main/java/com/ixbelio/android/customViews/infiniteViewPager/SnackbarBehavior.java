package com.ixbelio.android.customViews.infiniteViewPager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.snackbar.Snackbar;

import java.util.List;

/**
 * Shifts the indicator up while a Snackbar overlaps it.
 */
public class SnackbarBehavior extends CoordinatorLayout.Behavior<CircleIndicator> {

    public SnackbarBehavior() {
    }

    public SnackbarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private float computeSnackbarTranslation(CoordinatorLayout coordinatorLayout,
                                             CircleIndicator circleIndicator) {
        List<View> dependencies = coordinatorLayout.getDependencies(circleIndicator);
        final int count = dependencies.size();
        // The value starts at 0 and takes the minimum, so the indicator only moves up. A 48px
        // Snackbar at translation 0 gives -48.
        float translationY = 0;
        for (int i = 0; i < count; i++) {
            View view = dependencies.get(i);
            if (view instanceof Snackbar.SnackbarLayout && coordinatorLayout.doViewsOverlap(circleIndicator, view)) {
                translationY = Math.min(translationY, ViewCompat.getTranslationY(view) - view.getHeight());
            }
        }
        return translationY;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, CircleIndicator child, View dependency) {
        return dependency instanceof Snackbar.SnackbarLayout;
    }


    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, CircleIndicator child, View dependency) {
        float translationY = computeSnackbarTranslation(parent, child);
        child.setTranslationY(translationY);
        // Returning true tells CoordinatorLayout that the child's position changed.
        return true;
    }

}
