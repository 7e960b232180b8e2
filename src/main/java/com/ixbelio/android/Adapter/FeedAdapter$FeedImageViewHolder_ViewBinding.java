package com.ixbelio.android.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixbelio.android.R;

/**
 * Fills every annotated field of FeedImageViewHolder from the inflated item view. Each required
 * lookup throws if the id is missing from the layout or the view has a different type, so the
 * image layout must contain all these ids.
 */
public class FeedAdapter$FeedImageViewHolder_ViewBinding implements Unbinder {
    private FeedAdapter.FeedImageViewHolder target;

    public FeedAdapter$FeedImageViewHolder_ViewBinding(FeedAdapter.FeedImageViewHolder target, View source) {
        this.target = target;

        target.headerIcon = Utils.findRequiredViewAsType(source, R.id.header_icon, "field 'headerIcon'", ImageView.class);
        target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
        target.headerOptions = Utils.findRequiredViewAsType(source, R.id.header_options, "field 'headerOptions'", AppCompatImageView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", AppCompatImageView.class);
        target.headerTime = Utils.findRequiredViewAsType(source, R.id.header_time, "field 'headerTime'", TextView.class);
        target.shimmerViewContainer = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmerViewContainer'", ShimmerFrameLayout.class);
        target.clapsBlack = Utils.findRequiredViewAsType(source, R.id.claps_black, "field 'clapsBlack'", AppCompatImageView.class);
        target.smileBlack = Utils.findRequiredViewAsType(source, R.id.smile_black, "field 'smileBlack'", AppCompatImageView.class);
        target.wowBlack = Utils.findRequiredViewAsType(source, R.id.wow_black, "field 'wowBlack'", AppCompatImageView.class);
        target.countReactions = Utils.findRequiredViewAsType(source, R.id.count_reactions, "field 'countReactions'", TextView.class);
        target.countComments = Utils.findRequiredViewAsType(source, R.id.count_comments, "field 'countComments'", TextView.class);
        target.caption = Utils.findRequiredViewAsType(source, R.id.feed_caption, "field 'caption'", TextView.class);
        target.commentDot = Utils.findRequiredViewAsType(source, R.id.comment_dot, "field 'commentDot'", AppCompatImageView.class);
        target.txtComments = Utils.findRequiredViewAsType(source, R.id.txt_comments, "field 'txtComments'", TextView.class);
        target.commentBlack = Utils.findRequiredViewAsType(source, R.id.comment_black, "field 'commentBlack'", AppCompatImageView.class);
        target.layoutReacted = Utils.findRequiredViewAsType(source, R.id.layout_reacted, "field 'layoutReacted'", LinearLayout.class);
        target.layoutUnreacted = Utils.findRequiredViewAsType(source, R.id.layout_unreacted, "field 'layoutUnreacted'", LinearLayout.class);
        target.icReacted = Utils.findRequiredViewAsType(source, R.id.ic_reacted, "field 'icReacted'", AppCompatImageView.class);
        target.txtReaction = Utils.findRequiredViewAsType(source, R.id.txt_reaction, "field 'txtReaction'", TextView.class);
        target.countReacted = Utils.findRequiredViewAsType(source, R.id.count_reacted2, "field 'countReacted'", TextView.class);
        // The divider is looked up as a plain View, so any view type is accepted for this id.
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    }

    @Override
    public void unbind() {
        FeedAdapter.FeedImageViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headerIcon = null;
        target.headerTitle = null;
        target.headerOptions = null;
        target.image = null;
        target.headerTime = null;
        target.shimmerViewContainer = null;
        target.clapsBlack = null;
        target.smileBlack = null;
        target.wowBlack = null;
        target.countReactions = null;
        target.countComments = null;
        target.caption = null;
        target.commentDot = null;
        target.txtComments = null;
        target.commentBlack = null;
        target.layoutReacted = null;
        target.layoutUnreacted = null;
        target.icReacted = null;
        target.txtReaction = null;
        target.countReacted = null;
        target.divider = null;
    }
}
