package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

/**
 * Fills each holder field from its view id, typed as the field declares.
 */
public class DashboardWaterLogEpoxyModel$DashboardWaterLogEpoxyHolder_ViewBinding implements Unbinder {
    private DashboardWaterLogEpoxyModel.DashboardWaterLogEpoxyHolder target;

    public DashboardWaterLogEpoxyModel$DashboardWaterLogEpoxyHolder_ViewBinding(DashboardWaterLogEpoxyModel.DashboardWaterLogEpoxyHolder target, View view) {
        this.target = target;
        target.view_details = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.view_details, "field 'view_details'", TextView.class);
        target.title = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
        target.text_minus = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.text_minus, "field 'text_minus'", TextView.class);
        target.text_plus = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.text_plus, "field 'text_plus'", TextView.class);
        target.intakeLabel = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.intake_label, "field 'intakeLabel'", TextView.class);
        target.intake = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.intake, "field 'intake'", TextView.class);
        target.goalLabel = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.goalLabel, "field 'goalLabel'", TextView.class);
        target.glassMinus = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.glass_minus, "field 'glassMinus'", ImageView.class);
        target.glassPlus = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.glass_plus, "field 'glassPlus'", ImageView.class);
        target.glassProgress = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.glass_progress, "field 'glassProgress'", ProgressBar.class);
        target.percent = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.percent, "field 'percent'", TextView.class);
        // progressLabel is declared as a plain View, so it is looked up without a type.
        target.progressLabel = butterknife.internal.Utils.findRequiredView(view, R.id.progress_label, "field 'progressLabel'");
    }

    /**
     * Clears target and every field. A second call throws IllegalStateException.
     */
    @Override // butterknife.Unbinder
    public void unbind() {
        DashboardWaterLogEpoxyModel.DashboardWaterLogEpoxyHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.view_details = null;
            target.title = null;
            target.text_minus = null;
            target.text_plus = null;
            target.intakeLabel = null;
            target.intake = null;
            target.goalLabel = null;
            target.glassMinus = null;
            target.glassPlus = null;
            target.glassProgress = null;
            target.percent = null;
            target.progressLabel = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
