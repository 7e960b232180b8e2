package com.ixbelio.android.Fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

import butterknife.internal.Utils;

/**
 * Fills AddPatientFragment's view fields from the inflated layout, matching each one by its
 * resource id.
 */
public class AddPatientFragment_ViewBinding implements Unbinder {
    private AddPatientFragment target;

    public AddPatientFragment_ViewBinding(AddPatientFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
        target.add_new_patient = Utils.findRequiredViewAsType(source, R.id.add_new_patient, "field 'add_new_patient'", LinearLayout.class);
        target.cross = Utils.findRequiredViewAsType(source, R.id.cross, "field 'cross'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        AddPatientFragment target = this.target;
        // A second unbind throws. Clearing target first makes sure the bindings are released only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the references keeps the fragment from holding views after its layout is gone.
        target.recyclerView = null;
        target.title = null;
        target.text1 = null;
        target.add_new_patient = null;
        target.cross = null;
    }
}
