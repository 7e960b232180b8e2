package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * Four required lookups. A missing id or wrong view type throws when the holder is bound.
 */
public class DashboardWeightLogPlaceHolder$DashboardWeightLogPlaceModel_ViewBinding implements Unbinder {
    private DashboardWeightLogPlaceHolder.DashboardWeightLogPlaceModel holder;

    public DashboardWeightLogPlaceHolder$DashboardWeightLogPlaceModel_ViewBinding(DashboardWeightLogPlaceHolder.DashboardWeightLogPlaceModel holder, View source) {
        this.holder = holder;

        holder.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ConstraintLayout.class);
        holder.earn2 = Utils.findRequiredViewAsType(source, R.id.earn2, "field 'earn2'", TextView.class);
        // parent1 is found by R.id.linearLayout15, the same id the weight log card binds. Both
        // layouts must keep that id on the badge container.
        holder.parent1 = Utils.findRequiredView(source, R.id.linearLayout15, "field 'parent1'");
        holder.ftLabelTextView = Utils.findRequiredViewAsType(source, R.id.ftLabelTextView, "field 'ftLabelTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        DashboardWeightLogPlaceHolder.DashboardWeightLogPlaceModel holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared first, so a second unbind throws.
        this.holder = null;
        holder.parent = null;
        holder.earn2 = null;
        holder.parent1 = null;
        holder.ftLabelTextView = null;
    }
}
