package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;

/**
 * A single title row.
 */
public abstract class LabDigitizationStatusTitleEpoxyModel extends EpoxyModelWithHolder<LabDigitizationStatusTitleEpoxyModel.LabDigitizationStatusTitleHolder> {

    String text;

    @Override
    public void bind(LabDigitizationStatusTitleHolder holder) {

        // A null or empty text keeps whatever the view already shows, from the layout or an
        // earlier bind.
        if (text != null && !text.isEmpty())
            holder.textView.setText(text);
    }

    static class LabDigitizationStatusTitleHolder extends EpoxyHolder {
        @BindView(R.id.text)
        TextView textView;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

}
