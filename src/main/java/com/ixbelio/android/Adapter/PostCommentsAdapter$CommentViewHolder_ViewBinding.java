package com.ixbelio.android.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

public class PostCommentsAdapter$CommentViewHolder_ViewBinding implements Unbinder {
    private PostCommentsAdapter.CommentViewHolder target;

    /**
     * Each lookup throws if its view is missing from source or has a different type.
     */
    public PostCommentsAdapter$CommentViewHolder_ViewBinding(PostCommentsAdapter.CommentViewHolder target, View source) {
        this.target = target;

        target.userThumb = Utils.findRequiredViewAsType(source, R.id.user_thumb, "field 'userThumb'", AppCompatImageView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
        target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    }

    @Override
    public void unbind() {
        PostCommentsAdapter.CommentViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeated unbind call fails at the check above.
        this.target = null;

        // Releases the views so the holder no longer refers to them.
        target.userThumb = null;
        target.userName = null;
        target.comment = null;
        target.time = null;
    }
}
