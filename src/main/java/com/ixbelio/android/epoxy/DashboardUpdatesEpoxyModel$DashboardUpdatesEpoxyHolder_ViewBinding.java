package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

/**
 * Fills each holder field from its view id, typed as the field declares.
 */
public class DashboardUpdatesEpoxyModel$DashboardUpdatesEpoxyHolder_ViewBinding implements Unbinder {
    private DashboardUpdatesEpoxyModel.DashboardUpdatesEpoxyHolder target;

    public DashboardUpdatesEpoxyModel$DashboardUpdatesEpoxyHolder_ViewBinding(DashboardUpdatesEpoxyModel.DashboardUpdatesEpoxyHolder target, View view) {
        this.target = target;
        target.date = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.date, "field 'date'", TextView.class);
        target.updateText = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.updateText, "field 'updateText'", TextView.class);
        target.textView = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.text, "field 'textView'", TextView.class);
        target.parent = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.parent, "field 'parent'", RelativeLayout.class);
        target.parent1 = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.parent1, "field 'parent1'", LinearLayout.class);
        target.progressBar = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.progress, "field 'progressBar'", ProgressBar.class);
        target.progress_text = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.progress_text, "field 'progress_text'", TextView.class);
        target.upload = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.upload, "field 'upload'", Button.class);
        target.upload_text = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.upload_text, "field 'upload_text'", TextView.class);
        target.parent2 = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.parent2, "field 'parent2'", LinearLayout.class);
    }

    /**
     * Clears target and every field. A second call finds target null and throws
     * IllegalStateException.
     */
    @Override // butterknife.Unbinder
    public void unbind() {
        // Uses a local copy so target can be cleared before the fields are nulled.
        DashboardUpdatesEpoxyModel.DashboardUpdatesEpoxyHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.date = null;
            target.updateText = null;
            target.textView = null;
            target.parent = null;
            target.parent1 = null;
            target.progressBar = null;
            target.progress_text = null;
            target.upload = null;
            target.upload_text = null;
            target.parent2 = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
