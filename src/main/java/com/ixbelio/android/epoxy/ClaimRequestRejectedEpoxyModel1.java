package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;

/**
 * Shows caller-supplied title and subtitle text unchanged and sets no typeface. The layout must
 * contain R.id.title and R.id.subTitle.
 */
public abstract class ClaimRequestRejectedEpoxyModel1 extends EpoxyModelWithHolder<ClaimRequestRejectedEpoxyModel1.ClaimRequestRejectedEpoxyModel1ViewHolder> {

    String title;

    String subTitle;

    @Override
    public void bind(ClaimRequestRejectedEpoxyModel1ViewHolder holder) {
        holder.title.setText(title);
        holder.subTitle.setText(subTitle);
    }

    static class ClaimRequestRejectedEpoxyModel1ViewHolder extends EpoxyHolder {
        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.subTitle)
        TextView subTitle;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
