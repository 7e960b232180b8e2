package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * Seven required lookups. A missing id or wrong view type throws when the holder is bound.
 */
public class DashboardWeightLogEpoxyModel$DashboardWeightLogEpoxyHolder_ViewBinding implements Unbinder {
    private DashboardWeightLogEpoxyModel.DashboardWeightLogEpoxyHolder holder;

    public DashboardWeightLogEpoxyModel$DashboardWeightLogEpoxyHolder_ViewBinding(DashboardWeightLogEpoxyModel.DashboardWeightLogEpoxyHolder holder, View source) {
        this.holder = holder;

        // The includes are bound as plain View. Their inner text views are found later in bind.
        holder.include120 = Utils.findRequiredView(source, R.id.include120, "field 'include120'");
        holder.include130 = Utils.findRequiredView(source, R.id.include130, "field 'include130'");
        holder.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ConstraintLayout.class);
        holder.earn2 = Utils.findRequiredViewAsType(source, R.id.earn2, "field 'earn2'", TextView.class);
        // parent1 uses R.id.linearLayout15, info uses R.id.textView180, and target uses
        // R.id.imageView111. These ids do not follow the field names and must be kept in step with
        // the layout.
        holder.parent1 = Utils.findRequiredView(source, R.id.linearLayout15, "field 'parent1'");
        holder.info = Utils.findRequiredViewAsType(source, R.id.textView180, "field 'info'", TextView.class);
        holder.target = Utils.findRequiredViewAsType(source, R.id.imageView111, "field 'target'", ImageView.class);
    }

    @Override
    public void unbind() {
        DashboardWeightLogEpoxyModel.DashboardWeightLogEpoxyHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the reference first makes a second unbind throw.
        this.holder = null;
        holder.include120 = null;
        holder.include130 = null;
        holder.parent = null;
        holder.earn2 = null;
        holder.parent1 = null;
        holder.info = null;
        holder.target = null;
    }
}
