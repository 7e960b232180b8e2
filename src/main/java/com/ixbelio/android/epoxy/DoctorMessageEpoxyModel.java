package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.model.PubnubMessage;
import com.squareup.picasso.Picasso;

/**
 * Chat row for a doctor's text message, with avatar, text and time.
 */
public abstract class DoctorMessageEpoxyModel extends EpoxyModelWithHolder<DoctorMessageEpoxyModel.DoctorMessageHolder> {

    PubnubMessage message;

    @Override
    public void bind(DoctorMessageEpoxyModel.DoctorMessageHolder holder) {
        // The avatar loads only for a non-empty URL. Otherwise the image view keeps what it showed
        // before.
        if (message.doctorProfileUrl != null && !message.doctorProfileUrl.isEmpty()) {
            Picasso.get().load(message.doctorProfileUrl)
                    .error(R.drawable.doctor_profile_placeholder)
                    .placeholder(R.drawable.doctor_profile_placeholder)
                    .into(holder.imageDoctor);
        }
        // Text and time are set on every bind. A null value shows as empty text.
        holder.message.setText(message.text);
        holder.time.setText(message.time);
    }

    static class DoctorMessageHolder extends EpoxyHolder {
        @BindView(R.id.textView147)
        TextView time;
        @BindView(R.id.textView139)
        TextView message;
        @BindView(R.id.imageFilterView3)
        ImageView imageDoctor;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
