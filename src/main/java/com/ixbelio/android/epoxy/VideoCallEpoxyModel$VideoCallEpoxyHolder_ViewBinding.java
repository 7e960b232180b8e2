package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;
import com.github.siyamed.shapeimageview.CircularImageView;
import butterknife.internal.Utils;

/**
 * Assigns the holder's seven view fields from the item view. parent takes the tap and parent1
 * takes the status background.
 */
public class VideoCallEpoxyModel$VideoCallEpoxyHolder_ViewBinding implements Unbinder {
  private VideoCallEpoxyModel.VideoCallEpoxyHolder target;

  public VideoCallEpoxyModel$VideoCallEpoxyHolder_ViewBinding(
      VideoCallEpoxyModel.VideoCallEpoxyHolder target, View source) {
    this.target = target;

    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
    target.parent1 = Utils.findRequiredViewAsType(source, R.id.parent1, "field 'parent1'", RelativeLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
    target.docName = Utils.findRequiredViewAsType(source, R.id.doc_name, "field 'docName'", TextView.class);
    target.patient_name = Utils.findRequiredViewAsType(source, R.id.patient_name, "field 'patient_name'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", CircularImageView.class);
    // The time_slot view id fills the createdAt field.
    target.createdAt = Utils.findRequiredViewAsType(source, R.id.time_slot, "field 'createdAt'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoCallEpoxyModel.VideoCallEpoxyHolder target = this.target;
    // A null target means unbind already ran, so calling it a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent = null;
    target.parent1 = null;
    target.textView = null;
    target.docName = null;
    target.patient_name = null;
    target.imageView = null;
    target.createdAt = null;
  }
}
