package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

/**
 * Fills time, message and imageDoctor from the item view by id, and nulls them on unbind.
 */
public class DoctorMessageEpoxyModel$DoctorMessageHolder_ViewBinding implements Unbinder {
  private DoctorMessageEpoxyModel.DoctorMessageHolder target;

  public DoctorMessageEpoxyModel$DoctorMessageHolder_ViewBinding(
      DoctorMessageEpoxyModel.DoctorMessageHolder target, View source) {
    this.target = target;

    // These ids must match the @BindView ids on DoctorMessageHolder.
    target.time = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.textView147, "field 'time'", TextView.class);
    target.message = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.textView139, "field 'message'", TextView.class);
    target.imageDoctor = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.imageFilterView3, "field 'imageDoctor'", ImageView.class);
  }

  @Override
  public void unbind() {
    DoctorMessageEpoxyModel.DoctorMessageHolder target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.message = null;
    target.imageDoctor = null;
  }
}
