package com.ixbelio.android.epoxy;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import app.ui.listeners.SignupCallback;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.model.PubnubMessage;
import com.squareup.picasso.Picasso;

/**
 * Chat row for a photo. It shows the remote preview once one exists, otherwise the local bitmap
 * with "Uploading...".
 */
public abstract class DoctorPhotoMessageEpoxyModel extends EpoxyModelWithHolder<DoctorPhotoMessageEpoxyModel.DoctorPhotoMessageHolder> {

    PubnubMessage message;

    /**
     * Must be set before the row is tapped, because the click handler dereferences it.
     */
    SignupCallback photoClickListener;

    @Override
    public void bind(DoctorPhotoMessageHolder holder) {
        // A tap passes message.url, not the displayed filePreviewUrl, to onSignupFailed.
        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                photoClickListener.onSignupFailed(message.url);
            }
        });
        // A non-empty preview URL is what switches the row from "Uploading..." to message.time.
        if (message.filePreviewUrl != null && !message.filePreviewUrl.isEmpty()) {
            holder.time.setText(message.time);
            Picasso.get()
                    .load(message.filePreviewUrl)
                    .fit()
                    .centerCrop()
                    .into(holder.imageView, new com.squareup.picasso.Callback() {
                        @Override
                        public void onSuccess() {
                            holder.progressBar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError(Exception e) {
                            holder.progressBar.setVisibility(View.GONE);
                        }
                    });
        } else {
            // With no preview URL yet, the spinner is hidden and the bitmap held on the message is
            // shown, if there is one.
            holder.progressBar.setVisibility(View.GONE);
            holder.time.setText("Uploading...");
            if (message != null) {
                Bitmap bitmap = message.bitmap;
                // Without a bitmap, the image view keeps its earlier content.
                if (bitmap != null) {
                    holder.imageView.setImageBitmap(bitmap);
                }
            }
        }
    }

    static class DoctorPhotoMessageHolder extends EpoxyHolder {
        @BindView(R.id.imageview)
        ImageFilterView imageView;
        @BindView(R.id.parent)
        RelativeLayout parent;
        @BindView(R.id.progressBar)
        ProgressBar progressBar;
        @BindView(R.id.time_textview)
        TextView time;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
