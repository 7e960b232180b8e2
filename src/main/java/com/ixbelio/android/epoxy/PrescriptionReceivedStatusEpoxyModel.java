package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.github.vipulasri.timelineview.TimelineView;

/**
 * Timeline status row. Title and subtitle come from the model, while the timeline view gets the
 * same fixed argument on every bind.
 */
public abstract class PrescriptionReceivedStatusEpoxyModel extends EpoxyModelWithHolder<PrescriptionReceivedStatusEpoxyModel.PrescriptionReceivedStatusEpoxyHolder> {
    String title;

    String subTitle;

    @Override
    public void bind(PrescriptionReceivedStatusEpoxyHolder holder) {
        holder.title.setText(title);
        holder.subTitle.setText(subTitle);
        holder.timelineView.initLine(4);
    }

    static class PrescriptionReceivedStatusEpoxyHolder extends EpoxyHolder {
        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.subTitle)
        TextView subTitle;

        /**
         * The layout must hold a TimelineView under the id timeline, or binding throws.
         */
        @BindView(R.id.timeline)
        TimelineView timelineView;

        @Override
        protected void bindView(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
