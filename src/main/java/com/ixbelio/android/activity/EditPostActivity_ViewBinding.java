package com.ixbelio.android.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ixbelio.android.R;
import com.takusemba.multisnaprecyclerview.MultiSnapRecyclerView;

import butterknife.internal.Utils;

/**
 * Binds EditPostActivity's views. Field names differ from ids: recyclerView comes from
 * R.id.recyclerViewItem, while recyclerView_photo comes from R.id.recyclerView.
 */
public class EditPostActivity_ViewBinding implements Unbinder {
  private EditPostActivity target;

  /**
   * All lookups search under source, so it must be the inflated activity_edit_post root.
   */
  public EditPostActivity_ViewBinding(EditPostActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewItem, "field 'recyclerView'", MultiSnapRecyclerView.class);
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", TextView.class);
    target.swipeText = Utils.findRequiredViewAsType(source, R.id.swipeText, "field 'swipeText'", TextView.class);
    target.addFilter = Utils.findRequiredViewAsType(source, R.id.add_filter, "field 'addFilter'", TextView.class);
    target.selectBackgroundText = Utils.findRequiredViewAsType(source, R.id.select_background_text, "field 'selectBackgroundText'", TextView.class);
    target.swipeRight = Utils.findRequiredViewAsType(source, R.id.swipe_right, "field 'swipeRight'", AppCompatImageView.class);
    target.swipeLeft = Utils.findRequiredViewAsType(source, R.id.swipe_left, "field 'swipeLeft'", AppCompatImageView.class);
    target.selectorRecyclerView = Utils.findRequiredViewAsType(source, R.id.selector_recyclerView, "field 'selectorRecyclerView'", RecyclerView.class);
    // previewPhotoFilter and blackFilter are looked up as plain View, with no type check.
    target.previewPhotoFilter = Utils.findRequiredView(source, R.id.preview_photo_filter, "field 'previewPhotoFilter'");
    target.previewImage = Utils.findRequiredViewAsType(source, R.id.previewImage, "field 'previewImage'", AppCompatImageView.class);
    target.recyclerView_photo = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView_photo'", MultiSnapRecyclerView.class);
    target.cross = Utils.findRequiredViewAsType(source, R.id.cross, "field 'cross'", AppCompatImageView.class);
    target.blackFilter = Utils.findRequiredView(source, R.id.black_filter, "field 'blackFilter'");
  }

  @Override
  public void unbind() {
    EditPostActivity target = this.target;
    // unbind works once per binding. A second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound view field is null, and any listener still reading them would get
    // null.
    target.recyclerView = null;
    target.nextBtn = null;
    target.swipeText = null;
    target.addFilter = null;
    target.selectBackgroundText = null;
    target.swipeRight = null;
    target.swipeLeft = null;
    target.selectorRecyclerView = null;
    target.previewPhotoFilter = null;
    target.previewImage = null;
    target.recyclerView_photo = null;
    target.cross = null;
    target.blackFilter = null;
  }
}
