package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * Fills the four holder fields from the item view. Every lookup is required and type-checked, so a
 * missing id or a view of another type throws.
 */
public class LeaderBoardTitleEpoxyModel$LeaderBoardTitleViewHolder_ViewBinding implements Unbinder {
    private LeaderBoardTitleEpoxyModel.LeaderBoardTitleViewHolder target;

    public LeaderBoardTitleEpoxyModel$LeaderBoardTitleViewHolder_ViewBinding(LeaderBoardTitleEpoxyModel.LeaderBoardTitleViewHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.noOfChallengers = Utils.findRequiredViewAsType(source, R.id.noOfChallengers, "field 'noOfChallengers'", TextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", AppCompatImageView.class);
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        LeaderBoardTitleEpoxyModel.LeaderBoardTitleViewHolder target = this.target;
        // A second unbind throws. target is nulled first, so repeated calls stay rejected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the item views held by the holder.
        target.title = null;
        target.noOfChallengers = null;
        target.imageView = null;
        target.icon = null;
    }
}
