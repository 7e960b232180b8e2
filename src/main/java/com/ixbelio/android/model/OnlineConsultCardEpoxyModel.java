package com.ixbelio.android.model;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.bumptech.glide.Glide;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.activity.NewChatActivity;
import com.ixbelio.android.activity.ScheduledAppointmentActivity;

import app.dashboard.FileListModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import app.ui.listeners.ScreenActionCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * onlineConsultCard must be set before bind, because almost every line of bind reads its fields.
 */
public abstract class OnlineConsultCardEpoxyModel extends EpoxyModelWithHolder<OnlineConsultCardEpoxyModel.OnlineConsultCardEpoxyHolder> {

    OnlineConsultCard onlineConsultCard;

    ScreenActionCallback listener;

    boolean dashboard;

    int updates;


    /**
     * Holders are recycled, so bind first resets the status, cancel, upload and date views to a
     * default state. Otherwise a card could keep the state of the previous consult.
     */
    @Override
    public void bind(OnlineConsultCardEpoxyHolder holder) {
        // card header
        holder.doc_name.setText(onlineConsultCard.doctorName);


        holder.vertical.setText(onlineConsultCard.vertical);
        holder.date_tv.setText("Started on " + onlineConsultCard.consultDate);
        holder.patient_name_tv.setText(onlineConsultCard.patientName);

        holder.consultationId.setText("Consultation ID - " + onlineConsultCard.consultationId);

        holder.statusGroup.setVisibility(View.GONE);

        holder.cancelSection.setVisibility(View.GONE);
        holder.upload_btn.setVisibility(View.GONE);
        holder.date_tv.setVisibility(View.VISIBLE);

        // days left section
        if (onlineConsultCard.daysRemaining > 0 && !onlineConsultCard.cancelled) {
            // The badge shows only for a positive count on a non-cancelled consult. For example, 3
            // shows "3 days", while 0 or a negative number hides it.
            holder.days_left_tv.setText(onlineConsultCard.daysRemaining + " days");
            holder.days_left_group.setVisibility(View.VISIBLE);
        } else {
            holder.days_left_group.setVisibility(View.GONE);
        }

        //doc pic
        Glide.with(holder.imageDoctor)
                .load(onlineConsultCard.profileImg)
                .error(R.drawable.doctor_profile_placeholder)
                .placeholder(R.drawable.doctor_profile_placeholder)
                .into(holder.imageDoctor);



        //docs section
        FileListModel fileListModel = new FileListModel();
        // A new adapter on each bind replaces any file list left from a recycled card.
        holder.doc_recyclerview.setAdapter(fileListModel);
        fileListModel.resetModels();

        List<FileInfo> fileInfos = new ArrayList<>();

        if (onlineConsultCard.uploads == null || onlineConsultCard.prescriptions == null) {

        } else {
            fileInfos.addAll(onlineConsultCard.uploads);
            for (int i = 0; i < onlineConsultCard.prescriptions.size(); i++) {
                FileInfo fileInfo = new FileInfo();
                // Prescriptions are numbered from 1 and follow the uploads. Two URLs become
                // "Prescription: 1" and "Prescription: 2".
                fileInfo.fileName = "Prescription: " + (i + 1);
                fileInfo.fileUrl = onlineConsultCard.prescriptions.get(i);
                fileInfos.add(fileInfo);
            }

            fileListModel.setFiles(fileInfos);
        }

        // The docs group shows when either list has at least one entry.
        if (onlineConsultCard.prescriptions != null && onlineConsultCard.prescriptions.size() > 0) {
            //visible docs section
            holder.docs_group.setVisibility(View.VISIBLE);
        } else if (onlineConsultCard.uploads != null && onlineConsultCard.uploads.size() > 0) {
            holder.docs_group.setVisibility(View.VISIBLE);
        } else {
            //gone docs section
            holder.docs_group.setVisibility(View.GONE);
        }


        // Purple is the default tint. The branches below may override it, so this call must come
        // first.
        ImageViewCompat.setImageTintList(holder.arrowImageView, ColorStateList.valueOf(ContextCompat.getColor(holder.arrowImageView.getContext(), R.color.purple_accent)));



        // cancel section
        if (onlineConsultCard.cancelled) {

            // Cancelled is checked first, so a cancelled consult is tinted orange even if it is
            // also scheduled or ended.
            ImageViewCompat.setImageTintList(holder.arrowImageView, ColorStateList.valueOf(ContextCompat.getColor(holder.arrowImageView.getContext(), R.color.orange_accent)));


            holder.statusGroup.setVisibility(View.VISIBLE);
            // statusGroup stays visible even when there is no reason text; only the cancel section
            // is hidden.
            if (onlineConsultCard.cancelReason != null) {

                holder.cancelSection.setVisibility(View.VISIBLE);
                holder.cancellationIcon.setImageResource(R.drawable.ic_cancel_icon);
                holder.cancelReason.setText(onlineConsultCard.cancelReason);
            } else {
                holder.cancelSection.setVisibility(View.GONE);
            }

        } else if (onlineConsultCard.isScheduledConsult) {

            ImageViewCompat.setImageTintList(holder.arrowImageView, ColorStateList.valueOf(ContextCompat.getColor(holder.arrowImageView.getContext(), R.color.purple_accent)));

            // The same number is relabelled as a request ID. The cancel section is reused to show
            // the scheduled date and time, and date_tv is hidden.
            holder.consultationId.setText("Request ID - " + onlineConsultCard.consultationId);


            holder.cancelSection.setVisibility(View.VISIBLE);
            holder.cancelLabel.setText("Scheduled Date & Time");
            holder.cancellationIcon.setImageResource(R.drawable.ic_cal_appointment_completed_on);
            holder.cancelReason.setText(onlineConsultCard.consultDate + " " + onlineConsultCard.consultTime);
            holder.date_tv.setVisibility(View.GONE);
        } else if (onlineConsultCard.endedOn != null) {

            // A non-null endedOn marks the consult as completed.
            ImageViewCompat.setImageTintList(holder.arrowImageView, ColorStateList.valueOf(ContextCompat.getColor(holder.arrowImageView.getContext(), R.color.green_accent)));

            holder.cancelSection.setVisibility(View.VISIBLE);
            holder.cancelLabel.setText("Appointment Completed on");
            holder.cancellationIcon.setImageResource(R.drawable.ic_cal_appointment_completed_on);
            holder.cancelReason.setText(onlineConsultCard.endedOn);
        } else {
            holder.cancelSection.setVisibility(View.GONE);
        }

        // The listener is replaced on every bind, so a click always acts on the card bound last.
        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                JSONObject jsonObject = new JSONObject();
                try {
                    // A JSONException is only printed, and the event below is still tracked with
                    // whatever keys were added.
                    jsonObject.put("screenName", holder.parent.getContext().getString(R.string.onlineHomeScreen));
                    jsonObject.put("consultationId", onlineConsultCard.consultationId);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Visit.getInstance().trackEvent("Online Consultation Ongoing Card", jsonObject);


                // Scheduled consults open the scheduled appointment screen; all others open chat
                // with the consultationId extra.
                if (onlineConsultCard.isScheduledConsult) {
                    Intent intent = ScheduledAppointmentActivity.Companion.createIntent(holder.parent.getContext(), onlineConsultCard.consultationId);
                    holder.parent.getContext().startActivity(intent);
                } else {
                    Intent intent = new Intent(holder.parent.getContext(), NewChatActivity.class);
                    intent.putExtra("consultationId", onlineConsultCard.consultationId);
                    holder.parent.getContext().startActivity(intent);
                }

            }
        });

    }


    static class OnlineConsultCardEpoxyHolder extends EpoxyHolder {


        @BindView(R.id.parent)
        ConstraintLayout parent;

        @BindView(R.id.doc_pic_iv)
        CircleImageView imageDoctor;

        @BindView(R.id.doc_name)
        TextView doc_name;

        @BindView(R.id.vertical)
        TextView vertical;

        @BindView(R.id.cancel_section)
        RelativeLayout cancelSection;

        @BindView(R.id.cancel_reason)
        TextView cancelReason;

        @BindView(R.id.cancelLabel)
        TextView cancelLabel;

        @BindView(R.id.imageView58)
        ImageView cancellationIcon;

        @BindView(R.id.patient_name_tv)
        TextView patient_name_tv;

        @BindView(R.id.days_left_group)
        Group days_left_group;

        @BindView(R.id.docs_group)
        Group docs_group;

        @BindView(R.id.upload)
        Button upload_btn;

        @BindView(R.id.group)
        LinearLayout statusGroup;

        @BindView(R.id.days_left_tv)
        TextView days_left_tv;

        @BindView(R.id.date_tv)
        TextView date_tv;


        @BindView(R.id.consultationIdLabel)
        TextView consultationId;

        @BindView(R.id.arrowImageView)
        ImageView arrowImageView;

        @BindView(R.id.doc_recyclerview)
        RecyclerView doc_recyclerview;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
