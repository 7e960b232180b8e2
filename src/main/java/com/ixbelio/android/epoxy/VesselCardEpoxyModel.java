package com.ixbelio.android.epoxy;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import app.ui.listeners.VesselCallback;
import com.ixbelio.android.R;
import com.ixbelio.android.model.VesselInfo;

/**
 * Card for one drinking vessel. It shows the vessel's label, a filled or outline icon depending on
 * selection, and a title only for a recommended vessel.
 */
public abstract class VesselCardEpoxyModel extends EpoxyModelWithHolder<VesselCardEpoxyModel.VesselCardEpoxyHolder> {

    VesselInfo vesselInfo;

    VesselCallback selectionListener;

    @Override
    public void bind(VesselCardEpoxyHolder holder) {

        // The font is loaded from assets on every bind and set on both text views.
        Typeface customFont = Typeface.createFromAsset(holder.title.getContext().getAssets(), "fonts/ProximaNova-Semibold.otf");
        holder.title.setTypeface(customFont);
        holder.unit.setTypeface(customFont);

        if (vesselInfo.getRecommended()) {
            holder.title.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the title's layout space, so cards that are not recommended keep the
            // same height.
            holder.title.setVisibility(View.INVISIBLE);
        }

        holder.unit.setText(vesselInfo.getLabel());


        // Keys are compared ignoring case, and a null key throws here. A key outside these six
        // sets no image, so the view keeps whatever drawable it already held.
        if (vesselInfo.getKey().equalsIgnoreCase("coffee-cup")) {
            if (vesselInfo.getSelected()) {
                holder.imageView.setImageResource(R.drawable.coffee_cup_filled);
            } else {
                holder.imageView.setImageResource(R.drawable.coffee_cup);
            }
        } else if (vesselInfo.getKey().equalsIgnoreCase("water-glass")) {
            if (vesselInfo.getSelected()) {
                holder.imageView.setImageResource(R.drawable.water_glass_filled);
            } else {
                holder.imageView.setImageResource(R.drawable.water_glass);
            }
        } else if (vesselInfo.getKey().equalsIgnoreCase("water-glass-1")) {
            if (vesselInfo.getSelected()) {
                holder.imageView.setImageResource(R.drawable.water_glass_1_filled);
            } else {
                holder.imageView.setImageResource(R.drawable.water_glass_1);
            }
        } else if (vesselInfo.getKey().equalsIgnoreCase("tea-cup")) {
            if (vesselInfo.getSelected()) {
                holder.imageView.setImageResource(R.drawable.tea_cup_filled);
            } else {
                holder.imageView.setImageResource(R.drawable.tea_cup);
            }
        } else if (vesselInfo.getKey().equalsIgnoreCase("beer")) {
            if (vesselInfo.getSelected()) {
                holder.imageView.setImageResource(R.drawable.beer_filled);
            } else {
                holder.imageView.setImageResource(R.drawable.beer);
            }
        } else if (vesselInfo.getKey().equalsIgnoreCase("water-bottle")) {
            if (vesselInfo.getSelected()) {
                holder.imageView.setImageResource(R.drawable.water_bottle_filled);
            } else {
                holder.imageView.setImageResource(R.drawable.water_bottle);
            }
        }


        // Tapping an already selected vessel does nothing. This card never clears a selection. The
        // filled icon appears only on the next bind, because the flag is changed on vesselInfo in
        // place.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only an unselected vessel gets selected and reported
                if (!vesselInfo.getSelected()) {
                    vesselInfo.setSelected(true);
                    selectionListener.onVesselLoaded(vesselInfo);
                }
            }
        });
    }

    /**
     * ButterKnife fills these fields from the annotated view ids when Epoxy creates the holder.
     */
    static class VesselCardEpoxyHolder extends EpoxyHolder {

        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.unit)
        TextView unit;

        @BindView(R.id.image)
        ImageView imageView;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

}
