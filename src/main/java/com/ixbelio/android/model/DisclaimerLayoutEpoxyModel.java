package com.ixbelio.android.model;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;

/**
 * Row showing one disclaimer string in a TextView with id text.
 */
public abstract class DisclaimerLayoutEpoxyModel extends EpoxyModelWithHolder<DisclaimerLayoutEpoxyModel.DisclaimerLayoutEpoxyHolder> {

    String disclaimer;

    @Override
    public void bind(DisclaimerLayoutEpoxyHolder holder) {
        // Null or empty text skips setText, leaving whatever the TextView already shows.
        if (this.disclaimer != null && !this.disclaimer.isEmpty()) {
            holder.textView.setText(this.disclaimer);
        }
    }

    static class DisclaimerLayoutEpoxyHolder extends EpoxyHolder {

        @BindView(R.id.text)
        TextView textView;

        @Override
        protected void bindView(View itemView) {
            // Fills textView from the item view using R.id.text.
            ButterKnife.bind(this, itemView);
        }
    }
}
