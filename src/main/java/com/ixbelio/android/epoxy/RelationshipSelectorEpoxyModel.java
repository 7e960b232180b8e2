package com.ixbelio.android.epoxy;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.model.Relation;

import app.dashboard.RelativesController;

/**
 * One relation to choose from (spouse, child, ...). A tap reports the row's position, whether it
 * was already selected and its relation to the listener.
 */
public abstract class RelationshipSelectorEpoxyModel extends EpoxyModelWithHolder<RelationshipSelectorEpoxyModel.RelationshipSelectorEpoxyHolder> {

    boolean selected;

    int position;

    RelativesController.RelativesListener listener;

    Relation relation;

    @Override
    public void bind(RelationshipSelectorEpoxyHolder holder) {
        super.bind(holder);
        holder.title.setText(relation.title);
        holder.title.setSelected(selected);
        holder.title.setTextColor(Color.parseColor(selected ? "#002685" : "#5C5C66"));
        holder.title.setOnClickListener(v -> listener.onRelationSelected(position, selected, relation));
    }

    static class RelationshipSelectorEpoxyHolder extends EpoxyHolder {
        TextView title;

        @Override
        protected void bindView(View itemView) {
            title = itemView.findViewById(R.id.title);
        }
    }
}
