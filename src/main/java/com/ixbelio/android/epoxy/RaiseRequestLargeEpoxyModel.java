package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;

import app.billing.callbacks.ActionListener;

/**
 * Large request row. Tapping the button calls actionListener.onRetry, and the listener is read at
 * tap time, so it must be set before then.
 */
public abstract class RaiseRequestLargeEpoxyModel extends EpoxyModelWithHolder<RaiseRequestLargeEpoxyModel.AddDoctorEpoxyHolder> {

    ActionListener actionListener;

    @Override
    public void bind(AddDoctorEpoxyHolder holder) {
        // Setting the listener on every bind keeps a recycled holder from calling an older model's
        // listener.
        holder.request_intimation_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                actionListener.onRetry();
            }
        });
    }

    static class AddDoctorEpoxyHolder extends EpoxyHolder {
        @BindView(R.id.request_intimation_button)
        LinearLayout request_intimation_button;

        @Override
        protected void bindView(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
