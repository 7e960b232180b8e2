package com.ixbelio.android.dorlevik.epoxymodel;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;
import com.github.mikephil.charting.charts.BarChart;

/**
 * ButterKnife binding for TotalCalorieBurnedEpoxyModel.Holder. It finds each view by id and
 * assigns it to the matching lateinit field.
 */
public final class TotalCalorieBurnedEpoxyModel$Holder_ViewBinding implements Unbinder {
    private TotalCalorieBurnedEpoxyModel.Holder target;

    public TotalCalorieBurnedEpoxyModel$Holder_ViewBinding(TotalCalorieBurnedEpoxyModel.Holder target, View view) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // quoted string names the field in that error.
        target.workoutCalorieBurnt = Utils.findRequiredViewAsType(
                view,
                R.id.textView244,
                "field 'workoutCalorieBurnt'",
                TextView.class
        );
        target.workoutStepBurnt = Utils.findRequiredViewAsType(
                view,
                R.id.textView246,
                "field 'workoutStepBurnt'",
                TextView.class
        );
        target.current = Utils.findRequiredViewAsType(
                view,
                R.id.textView240,
                "field 'current'",
                TextView.class
        );
        target.total = Utils.findRequiredViewAsType(
                view,
                R.id.textView242,
                "field 'total'",
                TextView.class
        );
        target.graphReycyclerView = Utils.findRequiredViewAsType(
                view,
                R.id.graphReycyclerView,
                "field 'graphReycyclerView'",
                BarChart.class
        );
        target.streaksCurrentTV = Utils.findRequiredViewAsType(
                view,
                R.id.textView248,
                "field 'streaksCurrentTV'",
                TextView.class
        );
        target.streakBestTV = Utils.findRequiredViewAsType(
                view,
                R.id.textView250,
                "field 'streakBestTV'",
                TextView.class
        );
        target.calorieParentLayout = Utils.findRequiredViewAsType(
                view,
                R.id.calorie_parentLayout,
                "field 'calorieParentLayout'",
                ConstraintLayout.class
        );
        target.workoutLayoutGroup = Utils.findRequiredViewAsType(
                view,
                R.id.workoutLayoutGroup,
                "field 'workoutLayoutGroup'",
                LinearLayout.class
        );
    }

    /**
     * Nulls every bound field. After this, reading one of the lateinit fields from Kotlin throws
     * UninitializedPropertyAccessException.
     */
    @Override
    public void unbind() {
        TotalCalorieBurnedEpoxyModel.Holder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a repeated unbind hit the check above and throw.
        this.target = null;
        target.workoutCalorieBurnt = null;
        target.workoutStepBurnt = null;
        target.current = null;
        target.total = null;
        target.graphReycyclerView = null;
        target.streaksCurrentTV = null;
        target.streakBestTV = null;
        target.calorieParentLayout = null;
        target.workoutLayoutGroup = null;
    }
}
