package com.ixbelio.android.epoxy;

import android.content.Intent;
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
import com.ixbelio.android.twilio.TwilioVideoCallActivity;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

/**
 * Chat card for a video call. Tapping it opens TwilioVideoCallActivity for the card's session.
 */
public abstract class VideoCallEpoxyModel extends EpoxyModelWithHolder<VideoCallEpoxyModel.VideoCallEpoxyHolder> {

    PubnubMessage pubnubMessage;

    SessionRoom sessionRoom;

    int position;

    @Override
    public void bind(VideoCallEpoxyModel.VideoCallEpoxyHolder holder) {

        // Case is ignored here. Any status other than "disconnected" gets the purple background,
        // and a null callStatus throws.
        if (sessionRoom.callStatus.equalsIgnoreCase("disconnected")) {
            // Context.getDrawable requires API level 21 or above.
            holder.parent1.setBackground(holder.parent1.getContext().getDrawable(R.drawable.background_red_video));
        } else {
            holder.parent1.setBackground(holder.parent1.getContext().getDrawable(R.drawable.background_purple_video));
        }

        holder.textView.setText(sessionRoom.textMessage);
        holder.docName.setText(sessionRoom.roomDetails.doctorName);
        holder.patient_name.setText(sessionRoom.roomDetails.userName);
        holder.createdAt.setText(sessionRoom.roomDetails.createdAt);
        // pubnubMessage and sessionRoom are read when the card is tapped, not at bind time.
        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(holder.parent.getContext(), TwilioVideoCallActivity.class);
                // The session id comes from pubnubMessage, while the consultation id comes from
                // sessionRoom's roomDetails.
                intent.putExtra("sessionId", pubnubMessage.sessionId);
                intent.putExtra("consultationId", sessionRoom.roomDetails.consultationId);
                holder.parent.getContext().startActivity(intent);
            }
        });

        // Both caches are bypassed, so the doctor's photo is reloaded from the network on every
        // bind.
        Picasso.get()
                .load(sessionRoom.roomDetails.doctorProfileImage)
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .networkPolicy(NetworkPolicy.NO_CACHE)
                .into(holder.imageView);
    }

    static class VideoCallEpoxyHolder extends EpoxyHolder {
        @BindView(R.id.parent)
        RelativeLayout parent;

        @BindView(R.id.parent1)
        RelativeLayout parent1;

        @BindView(R.id.text)
        TextView textView;

        @BindView(R.id.doc_name)
        TextView docName;

        @BindView(R.id.patient_name)
        TextView patient_name;

        @BindView(R.id.image)
        CircularImageView imageView;

        @BindView(R.id.time_slot)
        TextView createdAt;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }


}
