package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;

/**
 * One summary row with a title, a patient name and an edit button.
 */
public abstract class LabOrderSummaryItem1EpoxyModel extends EpoxyModelWithHolder<LabOrderSummaryItem1EpoxyModel.LabOrderSummaryItem1EpoxyHolder> {

    String title;

    String patientName;

    /**
     * True hides the button. False leaves its visibility untouched.
     */
    boolean buttonHidden;

    @Override
    public void bind(LabOrderSummaryItem1EpoxyHolder holder) {

        holder.title.setText(title);
        holder.patientName.setText(patientName);

        if (buttonHidden)
            holder.button.setVisibility(View.GONE);

        // Title must be non-null when clicked. Only three titles, matched case-insensitively, take
        // a branch; any other title makes the click do nothing.
        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // no edit handler is set for these rows
                if (title.equalsIgnoreCase("patient")) {
                    throw new NullPointerException();
                } else if (title.equalsIgnoreCase("address")) {
                    throw new NullPointerException();
                } else if (title.equalsIgnoreCase("sample pickup time")) {
                    throw new NullPointerException();
                }
            }
        });

    }

    static class LabOrderSummaryItem1EpoxyHolder extends EpoxyHolder {

        @BindView(R.id.textView3)
        TextView title;

        @BindView(R.id.patient_name_tv)
        TextView patientName;

        @BindView(R.id.edit_name_btn)
        ImageView button;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

}
