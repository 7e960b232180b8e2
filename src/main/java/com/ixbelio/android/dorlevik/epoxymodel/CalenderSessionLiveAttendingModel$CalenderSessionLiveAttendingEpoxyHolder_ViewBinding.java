package com.ixbelio.android.dorlevik.epoxymodel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.ixbelio.android.R;

public class CalenderSessionLiveAttendingModel$CalenderSessionLiveAttendingEpoxyHolder_ViewBinding implements Unbinder {
  private CalenderSessionLiveAttendingModel.CalenderSessionLiveAttendingEpoxyHolder b;

  public CalenderSessionLiveAttendingModel$CalenderSessionLiveAttendingEpoxyHolder_ViewBinding(
      CalenderSessionLiveAttendingModel.CalenderSessionLiveAttendingEpoxyHolder b, View source) {
    this.b = b;
    b.parent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ConstraintLayout.class);
    b.title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.textView51, "field 'title'", TextView.class);
    b.coachName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.textView52, "field 'coachName'", TextView.class);
    b.imageView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.imageView38, "field 'imageView'", ImageView.class);
    b.duration = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.textView50, "field 'duration'", TextView.class);
    b.line = butterknife.internal.Utils.findRequiredView(source, R.id.view6, "field 'line'");
    b.share_btn = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.share_btn, "field 'share_btn'", ImageView.class);
    b.backgroundImage = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.backgroundImage, "field 'backgroundImage'", ImageView.class);
    b.line1 = butterknife.internal.Utils.findRequiredView(source, R.id.line, "field 'line1'");
    b.audio = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.audio, "field 'audio'", TextView.class);
    b.headphone = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.headphone, "field 'headphone'", ImageView.class);
  }

  /**
   * Nulls every field so the holder stops referencing the views. A second call throws because the
   * first call drops the holder reference.
   */
  @Override
  public void unbind() {
    CalenderSessionLiveAttendingModel.CalenderSessionLiveAttendingEpoxyHolder b = this.b;
    if (b == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so any later call fails at the check above.
    this.b = null;

    b.parent = null;
    b.title = null;
    b.coachName = null;
    b.imageView = null;
    b.duration = null;
    b.line = null;
    b.share_btn = null;
    b.backgroundImage = null;
    b.line1 = null;
    b.audio = null;
    b.headphone = null;
  }
}
