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
 * Maps holder fields to layout ids, several of them generic. textView51 is title, textView53 is
 * countDown, button14 is joinNow and view6 is line.
 */
public class CalenderOngoingSessionLiveEpoxyModel$CalenderOngoingLiveSessionEpoxyHolder_ViewBinding implements Unbinder {
  private CalenderOngoingSessionLiveEpoxyModel.CalenderOngoingLiveSessionEpoxyHolder target;

  public CalenderOngoingSessionLiveEpoxyModel$CalenderOngoingLiveSessionEpoxyHolder_ViewBinding(
      CalenderOngoingSessionLiveEpoxyModel.CalenderOngoingLiveSessionEpoxyHolder target,
      View source) {
    this.target = target;

    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ConstraintLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.textView51, "field 'title'", TextView.class);
    target.coachName = Utils.findRequiredViewAsType(source, R.id.textView52, "field 'coachName'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView38, "field 'imageView'", ImageView.class);
    // line and line1 are plain View fields, so they use findRequiredView without a type.
    target.line = Utils.findRequiredView(source, R.id.view6, "field 'line'");
    target.countDown = Utils.findRequiredViewAsType(source, R.id.textView53, "field 'countDown'", TextView.class);
    target.share_btn = Utils.findRequiredViewAsType(source, R.id.share_btn, "field 'share_btn'", ImageView.class);
    target.liveCount = Utils.findRequiredViewAsType(source, R.id.live_count, "field 'liveCount'", TextView.class);
    target.joinNow = Utils.findRequiredViewAsType(source, R.id.button14, "field 'joinNow'", LinearLayout.class);
    target.eye = Utils.findRequiredViewAsType(source, R.id.eye, "field 'eye'", ImageView.class);
    // Field line1 comes from id line, while field line comes from view6. Swapping them changes
    // which divider the viewer count shows and hides.
    target.line1 = Utils.findRequiredView(source, R.id.line, "field 'line1'");
    target.liveText = Utils.findRequiredViewAsType(source, R.id.live_text, "field 'liveText'", TextView.class);
    target.backgroundImage = Utils.findRequiredViewAsType(source, R.id.backgroundImage, "field 'backgroundImage'", ImageView.class);
    target.headphone = Utils.findRequiredViewAsType(source, R.id.headphone, "field 'headphone'", ImageView.class);
  }

  @Override
  public void unbind() {
    CalenderOngoingSessionLiveEpoxyModel.CalenderOngoingLiveSessionEpoxyHolder target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent = null;
    target.title = null;
    target.coachName = null;
    target.imageView = null;
    target.line = null;
    target.countDown = null;
    target.share_btn = null;
    target.liveCount = null;
    target.joinNow = null;
    target.eye = null;
    target.line1 = null;
    target.liveText = null;
    target.backgroundImage = null;
    target.headphone = null;
  }
}
