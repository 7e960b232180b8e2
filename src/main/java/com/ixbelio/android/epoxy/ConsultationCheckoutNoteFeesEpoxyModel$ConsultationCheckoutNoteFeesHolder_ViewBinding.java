package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

import butterknife.internal.Utils;

public class ConsultationCheckoutNoteFeesEpoxyModel$ConsultationCheckoutNoteFeesHolder_ViewBinding implements Unbinder {
    public ConsultationCheckoutNoteFeesEpoxyModel$ConsultationCheckoutNoteFeesHolder_ViewBinding(ConsultationCheckoutNoteFeesEpoxyModel$ConsultationCheckoutNoteFeesHolder holder, View view) {
        TextView textView = Utils.findRequiredViewAsType(view, R.id.text, "field 'textView'", TextView.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
