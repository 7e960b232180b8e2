package com.ixbelio.android.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ixbelio.android.R;
import com.ixbelio.android.customViews.CustomTextView;

import butterknife.internal.Utils;

/**
 * Looks up the eight comment-screen views in source by id and assigns them to the activity's
 * fields. Each is cast to the class given as the last argument, and the quoted field name goes
 * along with the id.
 */
public class PostCommentActivity_ViewBinding implements Unbinder {
  private PostCommentActivity target;

  public PostCommentActivity_ViewBinding(PostCommentActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", AppCompatImageView.class);
    target.userThumb = Utils.findRequiredViewAsType(source, R.id.user_thumb, "field 'userThumb'", AppCompatImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustomTextView.class);
    target.layoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'layoutHeader'", RelativeLayout.class);
    target.rvComments = Utils.findRequiredViewAsType(source, R.id.rv_comments, "field 'rvComments'", RecyclerView.class);
    target.msgBox = Utils.findRequiredViewAsType(source, R.id.msg_box, "field 'msgBox'", EditText.class);
    target.sendButton = Utils.findRequiredViewAsType(source, R.id.send_button, "field 'sendButton'", ImageView.class);
    target.noComments = Utils.findRequiredViewAsType(source, R.id.no_comments, "field 'noComments'", TextView.class);
  }

  @Override
  public void unbind() {
    PostCommentActivity target = this.target;
    // Calling unbind twice throws, so it must run exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated call fails the check above before touching any
    // fields.
    this.target = null;

    target.back = null;
    target.userThumb = null;
    target.title = null;
    target.layoutHeader = null;
    target.rvComments = null;
    target.msgBox = null;
    target.sendButton = null;
    target.noComments = null;
  }
}
