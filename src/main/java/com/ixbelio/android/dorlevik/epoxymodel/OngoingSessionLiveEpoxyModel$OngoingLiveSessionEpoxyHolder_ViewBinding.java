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
 * Wires the holder's thirteen fields to views in the item view. Field names do not always match
 * ids: title is textView51, and joinNow is button14.
 */
public class OngoingSessionLiveEpoxyModel$OngoingLiveSessionEpoxyHolder_ViewBinding implements Unbinder {
  private OngoingSessionLiveEpoxyModel.OngoingLiveSessionEpoxyHolder target;

  public OngoingSessionLiveEpoxyModel$OngoingLiveSessionEpoxyHolder_ViewBinding(
      OngoingSessionLiveEpoxyModel.OngoingLiveSessionEpoxyHolder target, View source) {
    this.target = target;

    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ConstraintLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.textView51, "field 'title'", TextView.class);
    target.coachName = Utils.findRequiredViewAsType(source, R.id.textView52, "field 'coachName'", TextView.class);
    target.countDown = Utils.findRequiredViewAsType(source, R.id.textView53, "field 'countDown'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView38, "field 'imageView'", ImageView.class);
    target.joinNow = Utils.findRequiredViewAsType(source, R.id.button14, "field 'joinNow'", LinearLayout.class);
    // line and line1 are looked up as plain View, with no type given.
    target.line = Utils.findRequiredView(source, R.id.view6, "field 'line'");
    target.share_btn = Utils.findRequiredViewAsType(source, R.id.share_btn, "field 'share_btn'", ImageView.class);
    target.liveCount = Utils.findRequiredViewAsType(source, R.id.live_count, "field 'liveCount'", TextView.class);
    target.eye = Utils.findRequiredViewAsType(source, R.id.eye, "field 'eye'", ImageView.class);
    // Field line1 maps to id line, while field line maps to id view6.
    target.line1 = Utils.findRequiredView(source, R.id.line, "field 'line1'");
    target.liveText = Utils.findRequiredViewAsType(source, R.id.live_text, "field 'liveText'", TextView.class);
    target.backgroundImage = Utils.findRequiredViewAsType(source, R.id.backgroundImage, "field 'backgroundImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    OngoingSessionLiveEpoxyModel.OngoingLiveSessionEpoxyHolder target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All thirteen fields are nulled, so the holder holds no views until it is bound again.
    target.parent = null;
    target.title = null;
    target.coachName = null;
    target.countDown = null;
    target.imageView = null;
    target.joinNow = null;
    target.line = null;
    target.share_btn = null;
    target.liveCount = null;
    target.eye = null;
    target.line1 = null;
    target.liveText = null;
    target.backgroundImage = null;
  }
}
