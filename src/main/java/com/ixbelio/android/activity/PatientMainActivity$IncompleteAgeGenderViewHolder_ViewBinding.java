package com.ixbelio.android.activity;

import android.view.View;

import butterknife.Unbinder;

import com.ixbelio.android.R;
import com.ixbelio.android.customViews.CustomTextView;

import butterknife.internal.Utils;

/**
 * Binding for IncompleteAgeGenderViewHolder. Construction never completes normally, and unbind
 * always throws IllegalStateException.
 */
public class PatientMainActivity$IncompleteAgeGenderViewHolder_ViewBinding implements Unbinder {
    public PatientMainActivity$IncompleteAgeGenderViewHolder_ViewBinding(
        PatientMainActivity.IncompleteAgeGenderViewHolder target, View source) {

        CustomTextView title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", CustomTextView.class);
                throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
