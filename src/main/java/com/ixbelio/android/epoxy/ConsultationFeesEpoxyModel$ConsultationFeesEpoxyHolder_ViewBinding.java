package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

import butterknife.internal.Utils;

/**
 * Binds finalPrice and price from the item view, and clears them on unbind.
 */
public class ConsultationFeesEpoxyModel$ConsultationFeesEpoxyHolder_ViewBinding implements Unbinder {
    private ConsultationFeesEpoxyModel.ConsultationFeesEpoxyHolder target;

    public ConsultationFeesEpoxyModel$ConsultationFeesEpoxyHolder_ViewBinding(ConsultationFeesEpoxyModel.ConsultationFeesEpoxyHolder consultationFeesEpoxyHolder, View view) {
        // target is kept so that unbind can null the same holder's fields.
        this.target = consultationFeesEpoxyHolder;
        consultationFeesEpoxyHolder.finalPrice = Utils.findRequiredViewAsType(view, R.id.fee_tv, "field 'finalPrice'", TextView.class);
        consultationFeesEpoxyHolder.price = Utils.findRequiredViewAsType(view, R.id.textView145, "field 'price'", TextView.class);
    }

    @Override
    public void unbind() {
        ConsultationFeesEpoxyModel.ConsultationFeesEpoxyHolder consultationFeesEpoxyHolder = this.target;
        if (consultationFeesEpoxyHolder == null) {
            // Only the first unbind succeeds, because it nulls target and a repeat call then
            // throws.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        consultationFeesEpoxyHolder.finalPrice = null;
        consultationFeesEpoxyHolder.price = null;
    }
}
