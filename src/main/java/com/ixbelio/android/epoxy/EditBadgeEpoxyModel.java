package com.ixbelio.android.epoxy;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.model.Badge;
import com.squareup.picasso.Picasso;

/**
 * Badge row showing the badge image and its date label in bold over a supplied gradient
 * background.
 */
public abstract class EditBadgeEpoxyModel extends EpoxyModelWithHolder<EditBadgeEpoxyModel.EditBadgeEpoxyHolder> {

    Badge badge;
    GradientDrawable gradientBackground;
    String label;
    /**
     * Used to load the bold font, so it must be non-null, as must badge.
     */
    Context context;

    @Override
    public void bind(EditBadgeEpoxyHolder holder) {
        super.bind(holder);
        // The font is read from assets on every bind.
        Typeface typefaceBold = Typeface.createFromAsset(context.getAssets(), "fonts/BrandonText-Bold.otf");
        // A null gradient removes the row's background.
        holder.parent.setBackground(gradientBackground);
        Picasso.get().load(badge.image)
                .placeholder(R.drawable.ic_placeholder)
                .into(holder.imageView);
        holder.textView.setTypeface(typefaceBold);
        // Shows badge.dateLabel. A null label shows as empty text.
        holder.textView.setText(badge.dateLabel);
    }

    static class EditBadgeEpoxyHolder extends EpoxyHolder {
        @BindView(R.id.image)
        ImageView imageView;
        @BindView(R.id.parent)
        RelativeLayout parent;
        @BindView(R.id.text)
        TextView textView;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
