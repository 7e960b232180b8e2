package com.ixbelio.android.dorlevik.epoxymodel;

import com.ixbelio.android.R;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

/**
 * Header row that only shows title; it has no click handling or timers.
 */
public abstract class CalenderHeaderEpoxyModel extends EpoxyModelWithHolder<CalenderHeaderEpoxyModel.CalenderHeaderEpoxyHolder> {
    String title;

    @Override
    public void bind(CalenderHeaderEpoxyHolder holder) {
        holder.textView.setText(title);
    }

    static class CalenderHeaderEpoxyHolder extends EpoxyHolder {
        @BindView(R.id.title)
        TextView textView;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
