package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.model.Relative;

import app.dashboard.RelativesController;

/**
 * One person a consultation can be for: name and "gender, phone". A tap selects the person; the
 * edit button shows only when editable and opens the person for editing.
 */
public abstract class ConsultationForEpoxyModel extends EpoxyModelWithHolder<ConsultationForEpoxyModel.ConsultationForEpoxyHolder> {

    Relative relative;

    RelativesController.RelativesListener listener;

    boolean editable;

    @Override
    public void bind(ConsultationForEpoxyHolder holder) {
        super.bind(holder);
        holder.nameTextView.setText(relative.name);
        String genderPhone = relative.gender != null ? relative.gender : "";
        if (relative.phone != null && !relative.phone.trim().isEmpty()) {
            genderPhone += genderPhone.isEmpty() ? relative.phone : ", " + relative.phone;
        }
        holder.genderPhoneTextView.setText(genderPhone);
        holder.parentLayout.setOnClickListener(v -> listener.onRelativeSelected(relative));
        holder.editButton.setVisibility(editable ? View.VISIBLE : View.GONE);
        holder.editButton.setOnClickListener(v -> listener.onRelativeEdit(relative));
    }

    static class ConsultationForEpoxyHolder extends EpoxyHolder {
        ConstraintLayout parentLayout;
        TextView nameTextView;
        TextView genderPhoneTextView;
        ImageView editButton;

        @Override
        protected void bindView(View itemView) {
            parentLayout = itemView.findViewById(R.id.parentLayout);
            nameTextView = itemView.findViewById(R.id.name_textview);
            genderPhoneTextView = itemView.findViewById(R.id.gender_phone_textview);
            editButton = itemView.findViewById(R.id.edit_icon);
        }
    }
}
