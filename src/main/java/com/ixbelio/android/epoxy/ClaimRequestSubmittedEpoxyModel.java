package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;

/**
 * Displays caller-provided title and subtitle strings with the layout's own fonts. The subtitle id
 * is R.id.subTitle with a capital T.
 */
public abstract class ClaimRequestSubmittedEpoxyModel extends EpoxyModelWithHolder<ClaimRequestSubmittedEpoxyModel.ClaimRequestSubmittedViewHolder> {


    String title;

    String subTitle;

    @Override
    public void bind(ClaimRequestSubmittedViewHolder holder) {
        holder.title.setText(title);
        holder.subTitle.setText(subTitle);
    }

    static class ClaimRequestSubmittedViewHolder extends EpoxyHolder {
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
