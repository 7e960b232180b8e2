package com.ixbelio.android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ixbelio.android.R;
import com.ixbelio.android.utils.SquareRelativeLayout;

import team.uptech.motionviews.widget.MotionView;

import butterknife.internal.Utils;

/**
 * Copies views from the inflated layout into CreatePostActivity's fields. unbind clears them again
 * so the activity holds no view references afterwards.
 */
public class CreatePostActivity_ViewBinding implements Unbinder {
   private CreatePostActivity target;

   public CreatePostActivity_ViewBinding(CreatePostActivity target, View view) {
      this.target = target;
      target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
      target.camera = Utils.findRequiredViewAsType(view, R.id.camera, "field 'camera'", TextView.class);
      target.gallery = Utils.findRequiredViewAsType(view, R.id.gallery, "field 'gallery'", TextView.class);
      // The ids and field names cross here: motionView comes from R.id.preview, while preview
      // comes from R.id.preview_layout.
      target.motionView = Utils.findRequiredViewAsType(view, R.id.preview, "field 'motionView'", MotionView.class);
      target.preview = Utils.findRequiredViewAsType(view, R.id.preview_layout, "field 'preview'", SquareRelativeLayout.class);
      target.removePreview = Utils.findRequiredViewAsType(view, R.id.remove_preview, "field 'removePreview'", ImageView.class);
      target.postText = Utils.findRequiredViewAsType(view, R.id.post_text, "field 'postText'", TextView.class);
      target.addPost = Utils.findRequiredViewAsType(view, R.id.add_post, "field 'addPost'", TextView.class);
      target.text = Utils.findRequiredViewAsType(view, R.id.text, "field 'text'", TextView.class);
      target.discard = Utils.findRequiredViewAsType(view, R.id.discard, "field 'discard'", AppCompatImageView.class);
      target.earnReward = Utils.findRequiredView(view, R.id.earn_reward, "field 'earnReward'");
      target.earnRewardLabel = Utils.findRequiredViewAsType(view, R.id.earn_reward_label, "field 'earnRewardLabel'", TextView.class);
      target.postTextBtn = Utils.findRequiredViewAsType(view, R.id.post_text_btn, "field 'postTextBtn'", TextView.class);
      target.postButton = Utils.findRequiredViewAsType(view, R.id.post_button, "field 'postButton'", LinearLayout.class);
      target.availableTemplates = Utils.findRequiredViewAsType(view, R.id.available_templates, "field 'availableTemplates'", LinearLayout.class);
      target.titleThumb = Utils.findRequiredViewAsType(view, R.id.title_thumb, "field 'titleThumb'", ImageView.class);
   }

   @Override
   public void unbind() {
      CreatePostActivity target = this.target;
      // target is cleared before the fields, so a second unbind call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      // Every field assigned in the constructor is nulled here, so a new binding must be added to
      // both lists.
      target.recyclerView = null;
      target.camera = null;
      target.gallery = null;
      target.motionView = null;
      target.preview = null;
      target.removePreview = null;
      target.postText = null;
      target.addPost = null;
      target.text = null;
      target.discard = null;
      target.earnReward = null;
      target.earnRewardLabel = null;
      target.postTextBtn = null;
      target.postButton = null;
      target.availableTemplates = null;
      target.titleThumb = null;
   }
}
