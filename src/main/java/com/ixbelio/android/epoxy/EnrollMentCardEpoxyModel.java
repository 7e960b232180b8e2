package com.ixbelio.android.epoxy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.model.UpcominSession;
import com.squareup.picasso.Picasso;
import app.ui.listeners.SessionsCallback;
import app.ui3.DialogUtils;

/**
 * Card for one webinar session. bind and its click handlers read session, enrollmentController,
 * sourceId and sourceType, so session and enrollmentController must be set before binding.
 */
public abstract class EnrollMentCardEpoxyModel extends EpoxyModelWithHolder<EnrollMentCardEpoxyModel.EnrollmentCardEpoxyHolder> {

    Dialog dialog;
    UpcominSession session;
    SessionsCallback enrollmentController;
    TextView timeSlotView, nameView, descriptionView;
    int sourceId;
    TextView labelView, unenrollView;

    ImageView shareView;
    int sourceType;

    @Override
    public void bind(EnrollmentCardEpoxyHolder holder) {
        Picasso.get().load(session.getImageUrl()).into(holder.imageView);
        holder.time.setText(session.getTime());
        holder.time_slot.setText(session.getTime() + " - "+session.getEndTime());
        holder.description.setText(session.getProgramTitle());
        holder.name.setText(session.getDescription());

        // A new speaker dialog is built on every bind and replaces the dialog field. The handlers
        // below read that field when clicked, so they always act on the most recently built
        // dialog.
        dialog = DialogUtils.createSpeakerInfoDialog(holder.name.getContext());

        // These ids match ids on the card, but they are looked up inside the dialog, so they refer
        // to the dialog's own views.
        nameView = (TextView) dialog.findViewById(R.id.name);
        timeSlotView = (TextView) dialog.findViewById(R.id.time_slot);
        descriptionView = (TextView) dialog.findViewById(R.id.description);

        shareView = (ImageView) dialog.findViewById(R.id.share);

        nameView.setText(session.getSpeakerName());
        descriptionView.setText(session.getSpeakerProfile());
        timeSlotView.setText(session.getTime() + " - "+ session.getEndTime());

        shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareText(session.getShareText(), holder.description.getContext());
            }
        });

        holder.about.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.show();
            }
        });

        labelView = (TextView) dialog.findViewById(R.id.label);
        unenrollView = (TextView) dialog.findViewById(R.id.unenroll);

        // Both dialog actions dismiss first and then notify the controller: true asks to enroll
        // and false asks to unenroll, for the same program and source as the card buttons.
        dialog.findViewById(R.id.label).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                enrollmentController.onSessionChanged(session.getProgramId(), true, sourceId, sourceType);
            }
        });

        dialog.findViewById(R.id.unenroll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                enrollmentController.onSessionChanged(session.getProgramId(), false, sourceId, sourceType);
            }
        });

        // A full session wins over a booked one. It shows "Webinar Full" even when the slot is
        // booked, and the card's unenroll button is hidden.
        if (session.getSessionFull()) {
            labelView.setText("Webinar Full");
            labelView.setTextColor(Color.parseColor("#B3B0BC"));

            holder.label.setText("Webinar Full");
            holder.label.setTextColor(Color.parseColor("#B3B0BC"));

            holder.unenroll.setVisibility(View.GONE);
        } else if (session.getSlotBooked()) {
            labelView.setText("Attending");
            labelView.setTextColor(Color.parseColor("#714FFF"));

            holder.label.setText("Attending");
            holder.label.setTextColor(Color.parseColor("#714FFF"));

            holder.unenroll.setVisibility(View.VISIBLE);

        } else {
            labelView.setText("I'll Attend");
            labelView.setTextColor(Color.parseColor("#714FFF"));

            holder.label.setText("I'll Attend");
            holder.label.setTextColor(Color.parseColor("#714FFF"));

            holder.unenroll.setVisibility(View.GONE);
            unenrollView.setVisibility(View.GONE);

            // In this state, tapping the card label asks to enroll straight away, without opening
            // the dialog.
            holder.label.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    enrollmentController.onSessionChanged(session.getProgramId(), true, sourceId, sourceType);
                }
            });
        }

        // This always asks to unenroll. The button is visible only after the booked branch above.
        holder.unenroll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                enrollmentController.onSessionChanged(session.getProgramId(), false, sourceId, sourceType);
            }
        });

        holder.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareText(session.getShareText(), holder.description.getContext());
            }
        });
    }

    /**
     * The context is cast to Activity, so a non-Activity context throws ClassCastException. If no
     * app can handle the share intent, nothing happens.
     */
    public void shareText(String s, Context context) {
        Intent shareIntent = androidx.core.app.ShareCompat.IntentBuilder.from((Activity) context).setChooserTitle("Visit").setType("text/plain").setText(s).getIntent();
        if (shareIntent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(shareIntent);
        }
    }

    /**
     * Holder whose fields are filled by ButterKnife from the item view when bindView runs.
     */
    static class EnrollmentCardEpoxyHolder extends EpoxyHolder {
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.time_slot)
        TextView time_slot;
        @BindView(R.id.description)
        TextView description;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.label)
        TextView label;
        @BindView(R.id.share)
        ImageView share;
        @BindView(R.id.image)
        ImageView imageView;
        @BindView(R.id.unenroll)
        TextView unenroll;
        @BindView(R.id.about)
        TextView about;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
