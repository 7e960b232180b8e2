package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

import viewutils.ViewFinder;

public class ConsultationAddMemberEpoxyModel$ConsultationAddMemberEpoxyHolder_ViewBinding implements Unbinder {
    public ConsultationAddMemberEpoxyModel$ConsultationAddMemberEpoxyHolder_ViewBinding(ConsultationAddMemberEpoxyModel$ConsultationAddMemberEpoxyHolder holder, View view) {
        TextView title = ViewFinder.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
