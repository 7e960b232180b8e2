package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;

public abstract class ConsultationCheckoutAppoinmentTimeEpoxyModel extends EpoxyModelWithHolder<ConsultationCheckoutAppoinmentTimeEpoxyModel.ConsultationCheckoutAppoinmentHolder> {

    boolean available;
    String appointmentTime;

    @Override
    public void bind(ConsultationCheckoutAppoinmentHolder holder) {
        // Epoxy reuses holders, so the time is set again on every bind. A null appointmentTime
        // leaves the timing view empty.
        holder.timing.setText(appointmentTime);

    }
    /**
     * ButterKnife fills the title and timing fields when Epoxy calls bindView on a newly created
     * holder.
     */
    static class ConsultationCheckoutAppoinmentHolder extends EpoxyHolder {

        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.timing)
        TextView timing;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

}
