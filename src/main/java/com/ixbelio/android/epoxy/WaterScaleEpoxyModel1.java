package com.ixbelio.android.epoxy;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;

/**
 * One label on the water scale. The selected flag decides its text color.
 */
public abstract class WaterScaleEpoxyModel1 extends EpoxyModelWithHolder<WaterScaleEpoxyModel1.WaterScaleEpoxyModel1Holder> {

    String text;

    boolean selected;

    @Override
    public void bind(WaterScaleEpoxyModel1Holder holder) {
        Typeface typeface = Typeface.createFromAsset(holder.textView.getContext().getAssets(), "fonts/ProximaNova-Semibold.otf");
        holder.textView.setTypeface(typeface);
        holder.textView.setText(text);

        // Both branches set a color, so a recycled view never keeps the previous item's highlight.
        if (selected) {
            holder.textView.setTextColor(Color.parseColor("#0095df"));
        } else {
            holder.textView.setTextColor(Color.parseColor("#47464a"));
        }
    }

    static class WaterScaleEpoxyModel1Holder extends EpoxyHolder {
        @BindView(R.id.text)
        TextView textView;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
