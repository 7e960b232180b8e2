package com.ixbelio.android.epoxy;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.model.PubnubMessage;

/**
 * Chat row for a file sent by the doctor: shows the file name and time, and opens the file URL on
 * tap.
 */
public abstract class DoctorFileMessageEpoxyModel extends EpoxyModelWithHolder<DoctorFileMessageEpoxyModel.DoctorFileMessageHolder> {

    PubnubMessage message;

    @Override
    public void bind(DoctorFileMessageEpoxyModel.DoctorFileMessageHolder holder) {
        // With a null or empty name, the text view keeps whatever text it showed before.
        if (message.documentFileName != null && !message.documentFileName.isEmpty()) {
            holder.fileName.setText(message.documentFileName);
        }

        // The listener is replaced on every bind, so a recycled row opens the URL of the message
        // it now holds.
        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap does nothing without a URL. If no app can handle the URI, startActivity
                // throws ActivityNotFoundException.
                if (message.documentUrl != null && !message.documentUrl.isEmpty()) {
                    holder.parent.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(message.documentUrl)));
                }
            }
        });
        holder.time.setText(message.time);

    }

    static class DoctorFileMessageHolder extends EpoxyHolder {
        @BindView(R.id.parent)
        LinearLayout parent;
        @BindView(R.id.name_textview)
        TextView fileName;
        @BindView(R.id.time_textview)
        TextView time;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
