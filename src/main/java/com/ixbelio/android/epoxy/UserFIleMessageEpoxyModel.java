package com.ixbelio.android.epoxy;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.model.PubnubMessage;

/**
 * Chat row for a document message. It shows the file name and time, and opens the document URL
 * when tapped.
 */
public abstract class UserFIleMessageEpoxyModel extends EpoxyModelWithHolder<UserFIleMessageEpoxyModel.UserFileMessageHolder> {

    PubnubMessage message;

    @Override
    public void bind(@NonNull UserFileMessageHolder holder) {
        holder.fileName.setText(message.documentFileName);
        // Set on every bind so a recycled holder's listener reads this model's message, not the
        // one bound before.
        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null or empty documentUrl makes the tap do nothing.
                if (message.documentUrl != null && !message.documentUrl.isEmpty()) {
                    holder.fileName.getContext()
                            .startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(message.documentUrl)));
                }
            }
        });

        holder.time.setText(message.time);
        if (message.documentUrl != null && !message.documentUrl.isEmpty()) {
        }
    }

    static class UserFileMessageHolder extends EpoxyHolder {
        @BindView(R.id.name_textview)
        TextView fileName;

        @BindView(R.id.linearLayout13)
        LinearLayout parent;

        @BindView(R.id.time_textview)
        TextView time;

        @Override
        protected void bindView(@NonNull View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
