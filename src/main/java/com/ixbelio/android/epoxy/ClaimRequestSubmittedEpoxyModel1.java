package com.ixbelio.android.epoxy;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;

/**
 * Single-line row with only a title. The layout needs just R.id.title, and the text is set from
 * the title field.
 */
public abstract class ClaimRequestSubmittedEpoxyModel1 extends EpoxyModelWithHolder<ClaimRequestSubmittedEpoxyModel1.ClaimRequestSubmittedViewHolder1> {
    String title;

    @Override
    public void bind(ClaimRequestSubmittedViewHolder1 holder) {
        // The semibold font is re-read from assets each time the row binds.
        Typeface proxonasb_semibold = Typeface.createFromAsset(holder.title.getContext().getAssets(), "fonts/ProximaNova-Semibold.otf");
        holder.title.setTypeface(proxonasb_semibold);
        holder.title.setText(title);
    }

    static class ClaimRequestSubmittedViewHolder1 extends EpoxyHolder {
        @BindView(R.id.title)
        TextView title;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
