package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * Fills the fourteen holder fields from the item view. Every lookup is required, so a missing id
 * or a view of the wrong type throws during the holder's bindView.
 */
public class LeaderBoardEpoxyModel$LeaderBoardViewHolder_ViewBinding implements Unbinder {
    private LeaderBoardEpoxyModel.LeaderBoardViewHolder target;

    public LeaderBoardEpoxyModel$LeaderBoardViewHolder_ViewBinding(LeaderBoardEpoxyModel.LeaderBoardViewHolder target, View source) {
        this.target = target;

        target.textManage = Utils.findRequiredViewAsType(source, R.id.text_manage, "field 'textManage'", TextView.class);
        // manage and background are looked up as plain View, so any view type is accepted for
        // these two ids.
        target.manage = Utils.findRequiredView(source, R.id.manage, "field 'manage'");
        target.rank = Utils.findRequiredViewAsType(source, R.id.rank, "field 'rank'", TextView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
        target.background = Utils.findRequiredView(source, R.id.background, "field 'background'");
        target.steps = Utils.findRequiredViewAsType(source, R.id.action_count, "field 'steps'", TextView.class);
        target.logoAction = Utils.findRequiredViewAsType(source, R.id.logo_action, "field 'logoAction'", AppCompatImageView.class);
        target.userThumb = Utils.findRequiredViewAsType(source, R.id.user_thumb, "field 'userThumb'", AppCompatImageView.class);
        target.iconDelete = Utils.findRequiredViewAsType(source, R.id.icon_delete, "field 'iconDelete'", AppCompatImageView.class);
        target.icLeader = Utils.findRequiredViewAsType(source, R.id.ic_leader, "field 'icLeader'", AppCompatImageView.class);
        target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
        target.leaderImage = Utils.findRequiredViewAsType(source, R.id.leader_image, "field 'leaderImage'", AppCompatImageView.class);
        target.leaderName = Utils.findRequiredViewAsType(source, R.id.leaderName, "field 'leaderName'", TextView.class);
    }

    @Override
    public void unbind() {
        LeaderBoardEpoxyModel.LeaderBoardViewHolder target = this.target;
        // unbind works only once. target is cleared before the fields, so a second call throws
        // instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled so the holder no longer references the item views after unbind.
        target.textManage = null;
        target.manage = null;
        target.rank = null;
        target.userName = null;
        target.background = null;
        target.steps = null;
        target.logoAction = null;
        target.userThumb = null;
        target.iconDelete = null;
        target.icLeader = null;
        target.email = null;
        target.imageView = null;
        target.leaderImage = null;
        target.leaderName = null;
    }
}
