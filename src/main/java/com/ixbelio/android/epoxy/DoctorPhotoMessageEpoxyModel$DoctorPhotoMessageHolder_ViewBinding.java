package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

/**
 * Fills the photo holder's four views by id, and nulls them all on unbind.
 */
public class DoctorPhotoMessageEpoxyModel$DoctorPhotoMessageHolder_ViewBinding implements Unbinder {
  private DoctorPhotoMessageEpoxyModel.DoctorPhotoMessageHolder target;

  public DoctorPhotoMessageEpoxyModel$DoctorPhotoMessageHolder_ViewBinding(
      DoctorPhotoMessageEpoxyModel.DoctorPhotoMessageHolder target, View source) {
    this.target = target;

    target.time = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.time_textview, "field 'time'", TextView.class);
    // The class passed with each id is the type declared on the matching holder field.
    target.imageView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageView'", ImageFilterView.class);
    target.progressBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.parent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DoctorPhotoMessageEpoxyModel.DoctorPhotoMessageHolder target = this.target;
    // Unbind runs once. Later calls throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.imageView = null;
    target.progressBar = null;
    target.parent = null;
  }
}
