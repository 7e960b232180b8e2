package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;

import app.ui.listeners.ReimbursementStatusInterface;

/**
 * Row that shows blocker text and reports the same text to actionListener when the parent layout
 * is tapped.
 */
public abstract class PrescriptionBlockerEpoxyModel1 extends EpoxyModelWithHolder<PrescriptionBlockerEpoxyModel1.PrescriptionBlockerEpoxyHolder1>{

    String text;

    ReimbursementStatusInterface actionListener;

    @Override
    public void bind(PrescriptionBlockerEpoxyHolder1 holder) {
        holder.textView.setText(text);
        // Each bind replaces the previous click listener, so a recycled holder reports the current
        // model's text. actionListener is read at tap time and must be set by then.
        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                actionListener.onBlockerClick(text);
            }
        });
    }

    static class PrescriptionBlockerEpoxyHolder1 extends EpoxyHolder {
        @BindView(R.id.text)
        TextView textView;

        @BindView(R.id.parent)
        LinearLayout parent;

        @Override
        protected void bindView(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
