package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.model.IpdStatus;
import com.github.vipulasri.timelineview.TimelineView;

/**
 * Timeline row for one claim status step, showing its label, its description and its line type.
 */
public abstract class IpdClaimStatusActiveEpoxyModel extends EpoxyModelWithHolder<IpdClaimStatusActiveEpoxyModel.IpdClaimStatusActiveEpoxyHolder> {

    IpdStatus status;

    boolean highlighted;

    boolean completed;

    @Override
    public void bind(IpdClaimStatusActiveEpoxyHolder holder) {
        // status must be set before bind. highlighted and completed are not read here.
        holder.title.setText(status.getLabel());
        holder.subTitle.setText(status.getDescription());

        // line type of the timeline: 1 for the first step, 2 for the last, 4 for the ones between
        if (status.isFirst()) {
            // A status that is both first and last gets the first-step type, because isFirst is
            // checked first.
            holder.timelineView.initLine(1);
        } else if (status.isLast()) {
            holder.timelineView.initLine(2);
        } else {
            holder.timelineView.initLine(4);
        }

        if (status.getDescription() == null || status.getDescription().isEmpty()) {
            holder.subTitle.setVisibility(View.GONE);
        }
    }

    static class IpdClaimStatusActiveEpoxyHolder extends EpoxyHolder {

        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.subTitle)
        TextView subTitle;
        @BindView(R.id.timeline)
        TimelineView timelineView;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);

        }

    }


}
