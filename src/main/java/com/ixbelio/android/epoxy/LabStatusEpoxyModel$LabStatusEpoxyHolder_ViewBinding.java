package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;
import com.github.vipulasri.timelineview.TimelineView;

/**
 * Fills the four holder fields from the item view. Each lookup is required and type-checked, so a
 * missing id or a view of another type throws when the holder binds.
 */
public class LabStatusEpoxyModel$LabStatusEpoxyHolder_ViewBinding implements Unbinder {
    private LabStatusEpoxyModel.LabStatusEpoxyHolder target;

    public LabStatusEpoxyModel$LabStatusEpoxyHolder_ViewBinding(LabStatusEpoxyModel.LabStatusEpoxyHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.subTitle = Utils.findRequiredViewAsType(source, R.id.subTitle, "field 'subTitle'", TextView.class);
        target.timelineView = Utils.findRequiredViewAsType(source, R.id.timeline, "field 'timelineView'", TimelineView.class);
        target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        LabStatusEpoxyModel.LabStatusEpoxyHolder target = this.target;
        // unbind works only once. target is cleared before the fields, so every later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the holder from keeping the item views alive.
        target.title = null;
        target.subTitle = null;
        target.timelineView = null;
        target.parent = null;
    }
}
