package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;

/**
 * Row that shows an appointment time on the consultation checkout.
 */
public abstract class NewConsultationCheckoutAppoinmentTimeEpoxyModel extends EpoxyModelWithHolder<NewConsultationCheckoutAppoinmentTimeEpoxyModel.ConsultationCheckoutAppoinmentHolder> {

    String timing;

    boolean timingVisible;

    /**
     * Only the timing text is set. The title view keeps its text from the layout.
     */
    @Override
    public void bind(ConsultationCheckoutAppoinmentHolder holder) {
        holder.timing.setText(timing);
    }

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
