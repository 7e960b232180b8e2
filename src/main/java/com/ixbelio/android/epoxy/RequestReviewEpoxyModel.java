package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;

import app.ui.listeners.ReimbursementStatusInterface;

/**
 * "Request Review" row under rejected claims of reimbursement statusId. A tap asks for a message
 * and hands the typed text to the status screen.
 */
public abstract class RequestReviewEpoxyModel extends EpoxyModelWithHolder<RequestReviewEpoxyModel.RequestReviewEpoxyHolder> {

    int statusId;

    ReimbursementStatusInterface reimbursementStatus;

    @Override
    public void bind(RequestReviewEpoxyHolder holder) {
        super.bind(holder);
        holder.title.setText("Request Review");
        holder.title.setOnClickListener(v -> {
            EditText message = new EditText(v.getContext());
            new AlertDialog.Builder(v.getContext())
                    .setTitle("Request Review")
                    .setView(message)
                    .setPositiveButton("Send", (dialog, which) -> reimbursementStatus.onTextEntered(message.getText().toString()))
                    .setNegativeButton("Cancel", null)
                    .show();
        });
    }

    static class RequestReviewEpoxyHolder extends EpoxyHolder {
        TextView title;

        @Override
        protected void bindView(View itemView) {
            title = itemView.findViewById(R.id.title);
        }
    }
}
