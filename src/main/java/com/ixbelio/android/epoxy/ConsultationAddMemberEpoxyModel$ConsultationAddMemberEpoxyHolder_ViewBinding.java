package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

import butterknife.internal.Utils;

public class ConsultationAddMemberEpoxyModel$ConsultationAddMemberEpoxyHolder_ViewBinding implements Unbinder {
    public ConsultationAddMemberEpoxyModel$ConsultationAddMemberEpoxyHolder_ViewBinding(ConsultationAddMemberEpoxyModel$ConsultationAddMemberEpoxyHolder holder, View view) {
        TextView title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
