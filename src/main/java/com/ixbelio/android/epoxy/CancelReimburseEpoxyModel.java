package com.ixbelio.android.epoxy;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import app.ui.listeners.ReimbursementStatusInterface;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixbelio.android.R;

public abstract class CancelReimburseEpoxyModel extends EpoxyModelWithHolder<CancelReimburseEpoxyModel.CancelReimburseEpoxyHolder> {

    ReimbursementStatusInterface cancelListener;

    @Override
    public void bind(CancelReimburseEpoxyModel.CancelReimburseEpoxyHolder holder) {
        // Colour and label are set in code on every bind, so they override whatever the layout
        // gives the title.
        holder.title.setTextColor(Color.parseColor("#ff856a"));
        holder.title.setText("Cancel");
        // cancelListener must be set before a tap. The click calls cancel() with no arguments.
        holder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelListener.cancel();
            }
        });
    }

    static class CancelReimburseEpoxyHolder extends EpoxyHolder {
        @BindView(R.id.title)
        TextView title;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
