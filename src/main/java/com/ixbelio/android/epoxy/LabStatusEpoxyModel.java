package com.ixbelio.android.epoxy;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.github.vipulasri.timelineview.TimelineView;

/**
 * Row in a status timeline. The three fields are read only in bind, and each row is styled from
 * them alone.
 */
public abstract class LabStatusEpoxyModel extends EpoxyModelWithHolder<LabStatusEpoxyModel.LabStatusEpoxyHolder> {

    String title;

    String subTitle;

    boolean isActive;

    @Override
    public void bind(LabStatusEpoxyHolder holder) {


        // A null or empty subtitle hides the view with GONE, so it takes no space and the title
        // stands alone in the row.
        if (subTitle != null && !subTitle.isEmpty()) {
            holder.subTitle.setVisibility(View.VISIBLE);
            holder.subTitle.setText(subTitle);
        } else {
            holder.subTitle.setVisibility(View.GONE);
        }

        holder.title.setText(title);
        holder.title.setVisibility(View.VISIBLE);

        // Only the active state restyles the row. Nothing in this block is applied when isActive
        // is false.
        if (isActive) {
            holder.timelineView.setStartLineColor(R.color.active, 4);
            holder.timelineView.setEndLineColor(R.color.active, 4);
            holder.parent.setBackgroundResource(R.drawable.background_status);

            // The marker drawable is loaded through the subtitle's context because the model holds
            // no Context of its own.
            Drawable drawable = holder.subTitle.getContext().getDrawable(R.drawable.ic_status_active_circle);
            holder.timelineView.setMarker(drawable);
            holder.title.setTextColor(Color.parseColor("#413958"));
            holder.subTitle.setTextColor(Color.parseColor("#65626D"));
        }

        // This runs for every row, whether active or not.
        holder.timelineView.initLine(4);
    }

    static class LabStatusEpoxyHolder extends EpoxyHolder {
        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.subTitle)
        TextView subTitle;

        @BindView(R.id.timeline)
        TimelineView timelineView;

        @BindView(R.id.parent)
        LinearLayout parent;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
