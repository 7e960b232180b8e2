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

import w4.c_2;

/**
 * Copies views from the inflated layout into CreatePostActivity's fields. unbind clears them again
 * so the activity holds no view references afterwards.
 */
public class CreatePostActivity_ViewBinding implements Unbinder {
   private CreatePostActivity target;

   public CreatePostActivity_ViewBinding(CreatePostActivity target, View view) {
      this.target = target;
      target.recyclerView = c_2.d(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
      target.camera = c_2.d(view, R.id.camera, "field 'camera'", TextView.class);
      target.gallery = c_2.d(view, R.id.gallery, "field 'gallery'", TextView.class);
      // The ids and field names cross here: motionView comes from R.id.preview, while preview
      // comes from R.id.preview_layout.
      target.motionView = c_2.d(view, R.id.preview, "field 'motionView'", MotionView.class);
      target.preview = c_2.d(view, R.id.preview_layout, "field 'preview'", SquareRelativeLayout.class);
      target.removePreview = c_2.d(view, R.id.remove_preview, "field 'removePreview'", ImageView.class);
      target.postText = c_2.d(view, R.id.post_text, "field 'postText'", TextView.class);
      target.addPost = c_2.d(view, R.id.add_post, "field 'addPost'", TextView.class);
      target.text = c_2.d(view, R.id.text, "field 'text'", TextView.class);
      target.discard = c_2.d(view, R.id.discard, "field 'discard'", AppCompatImageView.class);
      target.earnReward = c_2.c(view, R.id.earn_reward, "field 'earnReward'");
      target.earnRewardLabel = c_2.d(view, R.id.earn_reward_label, "field 'earnRewardLabel'", TextView.class);
      target.postTextBtn = c_2.d(view, R.id.post_text_btn, "field 'postTextBtn'", TextView.class);
      target.postButton = c_2.d(view, R.id.post_button, "field 'postButton'", LinearLayout.class);
      target.availableTemplates = c_2.d(view, R.id.available_templates, "field 'availableTemplates'", LinearLayout.class);
      target.titleThumb = c_2.d(view, R.id.title_thumb, "field 'titleThumb'", ImageView.class);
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
