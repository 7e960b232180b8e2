package com.ixbelio.android.Dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

import butterknife.internal.Utils;

/**
 * Assigns each bound field of the fragment from its view by id and clears them again on unbind.
 * Field names must match those declared in the fragment.
 */
public class ConsultationSelectorDialogFragment_ViewBinding implements Unbinder {
    private ConsultationSelectorDialogFragment target;

    @UiThread
    public ConsultationSelectorDialogFragment_ViewBinding(ConsultationSelectorDialogFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.cross = Utils.findRequiredViewAsType(source, R.id.cross, "field 'cross'", ImageView.class);
        target.add_new_patient = Utils.findRequiredViewAsType(source, R.id.add_new_patient, "field 'add_new_patient'", LinearLayout.class);
        target.add_new_patient_parent = Utils.findRequiredViewAsType(source, R.id.add_new_patient_parent, "field 'add_new_patient_parent'", LinearLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.disclaimer_textView = Utils.findRequiredViewAsType(source, R.id.disclaimer_textView, "field 'disclaimer_textView'", TextView.class);
        target.disclaimer_layout = Utils.findRequiredViewAsType(source, R.id.disclaimer_layout, "field 'disclaimer_layout'", ConstraintLayout.class);
        target.disclaimer_layout_special_case = Utils.findRequiredViewAsType(source, R.id.disclaimer_layout_special_case, "field 'disclaimer_layout_special_case'", ConstraintLayout.class);
        target.disclaimer_textView_special = Utils.findRequiredViewAsType(source, R.id.disclaimer_textView_special, "field 'disclaimer_textView_special'", TextView.class);
        target.dependentLimitTextView = Utils.findRequiredViewAsType(source, R.id.dependentLimitTextView, "field 'dependentLimitTextView'", TextView.class);
    }

    /**
     * Subclasses must call super, as marked by CallSuper.
     */
    @Override
    @CallSuper
    public void unbind() {
        ConsultationSelectorDialogFragment target = this.target;
        // The target is cleared first, so a second unbind throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields keeps the fragment from holding on to views after they are gone.
        target.recyclerView = null;
        target.cross = null;
        target.add_new_patient = null;
        target.add_new_patient_parent = null;
        target.progressBar = null;
        target.disclaimer_textView = null;
        target.disclaimer_layout = null;
        target.disclaimer_layout_special_case = null;
        target.disclaimer_textView_special = null;
        target.dependentLimitTextView = null;
    }
}
