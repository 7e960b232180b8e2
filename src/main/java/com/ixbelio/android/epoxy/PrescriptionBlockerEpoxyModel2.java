package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;

/**
 * Static info row: it sets its text and attaches no click handling.
 */
public abstract class PrescriptionBlockerEpoxyModel2 extends EpoxyModelWithHolder<PrescriptionBlockerEpoxyModel2.PrescriptionBlockerEpoxyHolder2>{

    String text;

    @Override
    public void bind(PrescriptionBlockerEpoxyHolder2 holder) {
        // A null text shows an empty TextView, because setText treats null as empty.
        holder.textView.setText(text);
    }

    static class PrescriptionBlockerEpoxyHolder2 extends EpoxyHolder {
        @BindView(R.id.noPrescriptionInfo)
        TextView textView;

        @Override
        protected void bindView(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
