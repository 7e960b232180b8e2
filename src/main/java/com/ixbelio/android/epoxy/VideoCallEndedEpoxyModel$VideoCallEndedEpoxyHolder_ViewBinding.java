package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;
import com.github.siyamed.shapeimageview.CircularImageView;
import butterknife.internal.Utils;

/**
 * Assigns each holder field from the item view. The description string names the field that each
 * required lookup fills.
 */
public class VideoCallEndedEpoxyModel$VideoCallEndedEpoxyHolder_ViewBinding implements Unbinder {
  private VideoCallEndedEpoxyModel.VideoCallEndedEpoxyHolder target;

  public VideoCallEndedEpoxyModel$VideoCallEndedEpoxyHolder_ViewBinding(
      VideoCallEndedEpoxyModel.VideoCallEndedEpoxyHolder target, View source) {
    this.target = target;

    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
    target.docName = Utils.findRequiredViewAsType(source, R.id.doc_name, "field 'docName'", TextView.class);
    target.patient_name = Utils.findRequiredViewAsType(source, R.id.patient_name, "field 'patient_name'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", CircularImageView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
    // The time_slot view id fills the createdAt field.
    target.createdAt = Utils.findRequiredViewAsType(source, R.id.time_slot, "field 'createdAt'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoCallEndedEpoxyModel.VideoCallEndedEpoxyHolder target = this.target;
    // target serves as the bound flag. Null means unbind already ran, so calling it again throws
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the holder's references to the item's views.
    target.parent = null;
    target.textView = null;
    target.docName = null;
    target.patient_name = null;
    target.imageView = null;
    target.duration = null;
    target.createdAt = null;
  }
}
