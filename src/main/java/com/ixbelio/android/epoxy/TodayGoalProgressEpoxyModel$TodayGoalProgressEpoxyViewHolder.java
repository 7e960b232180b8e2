package com.ixbelio.android.epoxy;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.ixbelio.android.R;

/**
 * Holder for a single card view. The card_view id must be present in the item layout.
 */
class TodayGoalProgressEpoxyModel$TodayGoalProgressEpoxyViewHolder extends EpoxyHolder {
    @BindView(R.id.card_view)
    CardView cardView;

    @Override
    protected void bindView(View itemView) {
        ButterKnife.bind(this, itemView);
    }
}
