package com.ixbelio.android.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.ixbelio.android.R;
import com.takusemba.multisnaprecyclerview.MultiSnapRecyclerView;

import butterknife.internal.Utils;

public class PhotoFilterActivity_ViewBinding implements Unbinder {
  private PhotoFilterActivity target;

  public PhotoFilterActivity_ViewBinding(PhotoFilterActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MultiSnapRecyclerView.class);
    target.previewImage = Utils.findRequiredViewAsType(source, R.id.previewImage, "field 'previewImage'", AppCompatImageView.class);
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", TextView.class);
    // Declared as View, so only its presence is checked, not its type.
    target.preview_photo_filter = Utils.findRequiredView(source, R.id.preview_photo_filter, "field 'preview_photo_filter'");
    target.swipeText = Utils.findRequiredViewAsType(source, R.id.swipeText, "field 'swipeText'", TextView.class);
    target.addFilter = Utils.findRequiredViewAsType(source, R.id.add_filter, "field 'addFilter'", TextView.class);
    target.swipeRight = Utils.findRequiredViewAsType(source, R.id.swipe_right, "field 'swipeRight'", AppCompatImageView.class);
    target.swipeLeft = Utils.findRequiredViewAsType(source, R.id.swipe_left, "field 'swipeLeft'", AppCompatImageView.class);
    target.cross = Utils.findRequiredViewAsType(source, R.id.cross, "field 'cross'", AppCompatImageView.class);
    target.blackFilter = Utils.findRequiredView(source, R.id.black_filter, "field 'blackFilter'");
    target.fitcoinText = Utils.findRequiredViewAsType(source, R.id.fitcoin_text, "field 'fitcoinText'", TextView.class);
    target.fitcoinLayout = Utils.findRequiredView(source, R.id.fitcoin_layout, "field 'fitcoinLayout'");
  }

  @Override
  public void unbind() {
    PhotoFilterActivity target = this.target;
    // A second unbind throws, because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the old layout's views after unbind.
    target.recyclerView = null;
    target.previewImage = null;
    target.nextBtn = null;
    target.preview_photo_filter = null;
    target.swipeText = null;
    target.addFilter = null;
    target.swipeRight = null;
    target.swipeLeft = null;
    target.cross = null;
    target.blackFilter = null;
    target.fitcoinText = null;
    target.fitcoinLayout = null;
  }
}
