package com.ixbelio.android.dorlevik.epoxymodel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.ixbelio.android.R;

import butterknife.internal.Utils;

/**
 * Fills the holder's fields from the item view. Every lookup is required, so a missing id or
 * mismatched view type throws, and the message names the field.
 */
public class SessionLiveRegisterModel$SessionLiveRegisterEpoxyHolder_ViewBinding implements Unbinder {
  private SessionLiveRegisterModel.SessionLiveRegisterEpoxyHolder target;

  public SessionLiveRegisterModel$SessionLiveRegisterEpoxyHolder_ViewBinding(
      SessionLiveRegisterModel.SessionLiveRegisterEpoxyHolder target, View source) {
    this.target = target;

    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ConstraintLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.textView51, "field 'title'", TextView.class);
    target.coachName = Utils.findRequiredViewAsType(source, R.id.textView52, "field 'coachName'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView38, "field 'imageView'", ImageView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.textView50, "field 'duration'", TextView.class);
    target.time1 = Utils.findRequiredViewAsType(source, R.id.textView53, "field 'time1'", TextView.class);
    target.moreTime = Utils.findRequiredViewAsType(source, R.id.textView57, "field 'moreTime'", TextView.class);
    // The line fields are declared as View, so these lookups skip the type cast.
    target.line = Utils.findRequiredView(source, R.id.view6, "field 'line'");
    target.register = Utils.findRequiredViewAsType(source, R.id.button14, "field 'register'", LinearLayout.class);
    target.share_btn = Utils.findRequiredViewAsType(source, R.id.share_btn, "field 'share_btn'", ImageView.class);
    target.backgroundImage = Utils.findRequiredViewAsType(source, R.id.backgroundImage, "field 'backgroundImage'", ImageView.class);
    target.line1 = Utils.findRequiredView(source, R.id.line, "field 'line1'");
    target.audio = Utils.findRequiredViewAsType(source, R.id.audio, "field 'audio'", TextView.class);
    target.headphone = Utils.findRequiredViewAsType(source, R.id.headphone, "field 'headphone'", ImageView.class);
  }

  /**
   * Unbinding works once. target is cleared before the fields, so a second call throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    SessionLiveRegisterModel.SessionLiveRegisterEpoxyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the item's views.
    target.parent = null;
    target.title = null;
    target.coachName = null;
    target.imageView = null;
    target.duration = null;
    target.time1 = null;
    target.moreTime = null;
    target.line = null;
    target.register = null;
    target.share_btn = null;
    target.backgroundImage = null;
    target.line1 = null;
    target.audio = null;
    target.headphone = null;
  }
}
