package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

import butterknife.internal.Utils;

/**
 * Fills the holder's view fields from the inflated item view, and clears them again on unbind.
 */
public class ConsultationCheckoutAppoinmentTimeEpoxyModel$ConsultationCheckoutAppoinmentHolder_ViewBinding implements Unbinder {
    private ConsultationCheckoutAppoinmentTimeEpoxyModel.ConsultationCheckoutAppoinmentHolder target;

    public ConsultationCheckoutAppoinmentTimeEpoxyModel$ConsultationCheckoutAppoinmentHolder_ViewBinding(ConsultationCheckoutAppoinmentTimeEpoxyModel.ConsultationCheckoutAppoinmentHolder consultationCheckoutAppoinmentHolder, View view) {
        // target is kept so that unbind can find the same holder and clear its fields.
        this.target = consultationCheckoutAppoinmentHolder;
        consultationCheckoutAppoinmentHolder.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
        consultationCheckoutAppoinmentHolder.timing = Utils.findRequiredViewAsType(view, R.id.timing, "field 'timing'", TextView.class);
    }

    @Override
    public void unbind() {
        ConsultationCheckoutAppoinmentTimeEpoxyModel.ConsultationCheckoutAppoinmentHolder consultationCheckoutAppoinmentHolder = this.target;
        // target is nulled by the first unbind, so a second call on the same binding throws.
        if (consultationCheckoutAppoinmentHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the holder and its view references lets the item view be collected while the
        // binding object lives on.
        this.target = null;
        consultationCheckoutAppoinmentHolder.title = null;
        consultationCheckoutAppoinmentHolder.timing = null;
    }
}
