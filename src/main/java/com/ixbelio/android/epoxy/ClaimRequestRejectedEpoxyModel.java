package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;

/**
 * Shows caller-supplied title and subtitle strings unchanged and sets no typeface. Its subtitle id
 * is R.id.subTitle, not R.id.subtitle.
 */
public abstract class ClaimRequestRejectedEpoxyModel extends EpoxyModelWithHolder<ClaimRequestRejectedEpoxyModel.ClaimRequesRecjectedViewHolder> {

    String title;

    String subTitle;

    @Override
    public void bind(ClaimRequesRecjectedViewHolder holder) {
        holder.title.setText(title);
        holder.subTitle.setText(subTitle);
    }

    static class ClaimRequesRecjectedViewHolder extends EpoxyHolder {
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
