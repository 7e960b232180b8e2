package com.ixbelio.android.epoxy;

import com.ixbelio.android.R;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.activity.EnrollMentProgramListActivity;
import com.ixbelio.android.model.ConsultTabCard;
import com.squareup.picasso.Picasso;

/**
 * Assumes consultTabCard is set before bind. The holder is recycled, so every view and the
 * listener are written again on each bind.
 */
public abstract class DashboardWebinarEpoxyModel extends EpoxyModelWithHolder<DashboardWebinarEpoxyModel.DashboardWebinarEpoxyHolder> {
    ConsultTabCard consultTabCard;

    @Override
    public void bind(DashboardWebinarEpoxyHolder holder) {
        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(holder.parent.getContext(), EnrollMentProgramListActivity.class);
                holder.parent.getContext().startActivity(intent);
            }
        });

        holder.title.setText(consultTabCard.label);
        holder.description.setText(consultTabCard.description);
        Picasso.get().load(consultTabCard.imageLink).into(holder.imageView);
        // Reads only the first directive element. An empty elements list throws
        // IndexOutOfBoundsException during bind.
        holder.textView.setText(consultTabCard.cardDirective.elements.get(0).label);

    }

    static class DashboardWebinarEpoxyHolder extends EpoxyHolder {

        @BindView(R.id.parent)
        RelativeLayout parent;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.description)
        TextView description;
        @BindView(R.id.image)
        ImageView imageView;
        @BindView(R.id.text)
        TextView textView;


        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
