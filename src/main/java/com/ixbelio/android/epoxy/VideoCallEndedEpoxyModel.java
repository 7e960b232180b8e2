package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.model.PubnubMessage;
import com.ixbelio.android.model.SessionRoom;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

/**
 * Chat card for a finished video call. It shows the message, the doctor and patient names, the
 * duration, the time and the doctor's photo, all taken from sessionRoom.
 */
public abstract class VideoCallEndedEpoxyModel extends EpoxyModelWithHolder<VideoCallEndedEpoxyModel.VideoCallEndedEpoxyHolder> {

    PubnubMessage pubnubMessage;

    SessionRoom sessionRoom;

    int position;

    @Override
    public void bind(VideoCallEndedEpoxyModel.VideoCallEndedEpoxyHolder holder) {
        // sessionRoom and its roomDetails must be non-null. A null here throws before the photo
        // load starts.
        holder.textView.setText(sessionRoom.textMessage);
        holder.docName.setText(sessionRoom.roomDetails.doctorName);
        holder.patient_name.setText(sessionRoom.roomDetails.userName);
        holder.duration.setText(sessionRoom.roomDetails.duration);
        holder.createdAt.setText(sessionRoom.roomDetails.createdAt);

        // Both the memory and network caches are bypassed, so the photo is fetched again on every
        // bind.
        Picasso.get()
                .load(sessionRoom.roomDetails.doctorProfileImage)
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .networkPolicy(NetworkPolicy.NO_CACHE)
                .into(holder.imageView);
    }

    static class VideoCallEndedEpoxyHolder extends EpoxyHolder {
        @BindView(R.id.parent)
        RelativeLayout parent;

        @BindView(R.id.text)
        TextView textView;

        @BindView(R.id.doc_name)
        TextView docName;

        @BindView(R.id.patient_name)
        TextView patient_name;

        @BindView(R.id.image)
        CircularImageView imageView;

        @BindView(R.id.duration)
        TextView duration;

        /**
         * The time_slot view holds the call's createdAt text.
         */
        @BindView(R.id.time_slot)
        TextView createdAt;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
