package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.model.IpdStatus;
import com.github.vipulasri.timelineview.TimelineView;

/**
 * Epoxy row that shows one IPD claim status step as an entry on a timeline.
 */
@EpoxyModelClass
public abstract class IpdClaimStatusInActiveEpoxyModel extends EpoxyModelWithHolder<IpdClaimStatusInActiveEpoxyModel.IpdClaimStatusInActiveEpoxyHolder> {

    @EpoxyAttribute
    IpdStatus status;

    @EpoxyAttribute
    boolean completed;

    @EpoxyAttribute
    boolean highlighted;

    @Override
    public void bind(@NonNull IpdClaimStatusInActiveEpoxyModel.IpdClaimStatusInActiveEpoxyHolder holder) {
        // status must be non-null. isFirst is checked before isLast, so a step that is both first
        // and last gets 1.
        holder.title.setText(status.getLabel());

        // timeline line type: 1 for the first entry, 2 for the last, 4 otherwise
        if (status.isFirst())
            holder.timelineView.initLine(1);
        else if (status.isLast())
            holder.timelineView.initLine(2);
        else holder.timelineView.initLine(4);
    }

    static class IpdClaimStatusInActiveEpoxyHolder extends EpoxyHolder {
        @BindView(R.id.timeline)
        TimelineView timelineView;
        @BindView(R.id.title)
        TextView title;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
