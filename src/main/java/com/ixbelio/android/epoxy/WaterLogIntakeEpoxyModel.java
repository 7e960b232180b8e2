package com.ixbelio.android.epoxy;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.listeners.WaterLogCallback;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.model.WaterHistory;

/**
 * Row for one logged water intake with a delete button. Both waterHistory and presenter must be
 * set before bind, because both are used without a null check.
 */
public abstract class WaterLogIntakeEpoxyModel extends EpoxyModelWithHolder<WaterLogIntakeEpoxyModel.WaterLogIntakeEpoxyHolder> {

    WaterHistory waterHistory;
    WaterLogCallback presenter;

    @Override
    public void bind(WaterLogIntakeEpoxyModel.WaterLogIntakeEpoxyHolder holder) {
        // The font is loaded from assets on every bind. The file must exist under assets/fonts, or
        // createFromAsset throws.
        Typeface typeface = Typeface.createFromAsset(holder.time.getContext().getAssets(), "fonts/ProximaNova-Semibold.otf");
        holder.time.setTypeface(typeface);
        holder.quantity.setTypeface(typeface);

        holder.time.setText(waterHistory.getTimeLabel());
        holder.quantity.setText(waterHistory.getIntakeLabel());

        // The listener is replaced on each bind, so a recycled row reports this model's intake id
        // and not the previous row's.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback is given the entry's intake id, not the row position.
                presenter.onWaterIntakeChanged(waterHistory.getIntakeId());
            }
        });

    }

    /**
     * These fields are filled by ButterKnife.bind through the generated _ViewBinding class.
     */
    static class WaterLogIntakeEpoxyHolder extends EpoxyHolder {
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.quantity)
        TextView quantity;
        @BindView(R.id.delete)
        ImageView delete;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
