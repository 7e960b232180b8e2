package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

/**
 * Fills Holder's two view fields by id and clears them again on unbind.
 */
public class RescheduleEpoxyModel1$Holder_ViewBinding implements Unbinder {
    private RescheduleEpoxyModel1.Holder target;

    public RescheduleEpoxyModel1$Holder_ViewBinding(RescheduleEpoxyModel1.Holder target, View source) {
        this.target = target;

        // These ids and view types must match the @BindView annotations on Holder.
        target.timeTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.body_1, "field 'timeTextView'", TextView.class);
        target.cancelBtn = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.cancelBtn, "field 'cancelBtn'", TextView.class);
    }

    @Override
    public void unbind() {
        RescheduleEpoxyModel1.Holder target = this.target;
        // unbind works once. The target is cleared first, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.timeTextView = null;
        target.cancelBtn = null;
    }
}
