package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.model.Relative;
import com.melsania.helper.model.UserInfo;

public abstract class ConsultationCheckoutPatientEpoxyModel extends EpoxyModelWithHolder<ConsultationCheckoutPatientEpoxyModel.ConsultationCheckoutPatientHolder> {

    UserInfo userInfo;

    Relative relative;

    @Override
    public void bind(ConsultationCheckoutPatientHolder holder) {
        // The relative's name is used only when the relative is present with an id above 0. A null
        // relative, or an id of 0 or less, falls back to userInfo, which must then be set.
        if (relative != null && relative.id > 0) {
            holder.patientName.setText(relative.name);
        } else {
            holder.patientName.setText(userInfo.getUserName());
        }
    }

    /**
     * patientName is filled by ButterKnife when Epoxy calls bindView.
     */
    static class ConsultationCheckoutPatientHolder extends EpoxyHolder {

        @BindView(R.id.patient_name)
        TextView patientName;


        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);

        }
    }

}
