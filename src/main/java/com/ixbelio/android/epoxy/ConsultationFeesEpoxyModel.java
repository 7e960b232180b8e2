package com.ixbelio.android.epoxy;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.model.DoctorList;

public abstract class ConsultationFeesEpoxyModel extends EpoxyModelWithHolder<ConsultationFeesEpoxyModel.ConsultationFeesEpoxyHolder> {

    DoctorList doctorList;
    int finalFeeShown;

    @Override
    public void bind(ConsultationFeesEpoxyHolder holder) {

        // finalFeeShown holds the final fee from the most recent bind.
        finalFeeShown = doctorList.finalFee;

        if (doctorList.finalFee == doctorList.baseFee){
            holder.price.setVisibility(View.GONE);
            holder.finalPrice.setText("\u20B9 " + String.valueOf(doctorList.finalFee));
        } else {
            holder.price.setVisibility(View.VISIBLE);
            holder.price.setText("\u20B9 " + String.valueOf(doctorList.baseFee));
            // The strike flag is ORed onto the existing flags, so the view's other paint flags are
            // kept.
            holder.price.setPaintFlags(holder.price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.finalPrice.setText("\u20B9 " + String.valueOf(doctorList.finalFee));
        }



    }

    static class ConsultationFeesEpoxyHolder extends EpoxyHolder {

        @BindView(R.id.fee_tv)
        TextView finalPrice;

        @BindView(R.id.textView145)
        TextView price;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);

        }
    }

}
