package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

public class RaiseRequestSmallEpoxyModel$AddDoctorEpoxyHolder_ViewBinding implements Unbinder {
  private RaiseRequestSmallEpoxyModel.AddDoctorEpoxyHolder holder;

  /**
   * Looks up the request button. It throws if the id is absent or the view is not a LinearLayout.
   */
  public RaiseRequestSmallEpoxyModel$AddDoctorEpoxyHolder_ViewBinding(RaiseRequestSmallEpoxyModel.AddDoctorEpoxyHolder holder,
      View source) {
    this.holder = holder;

    holder.request_intimation_button = Utils.findRequiredViewAsType(source, R.id.request_intimation_button, "field 'request_intimation_button'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RaiseRequestSmallEpoxyModel.AddDoctorEpoxyHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the holder reference first makes a repeated unbind fail with IllegalStateException.
    this.holder = null;

    holder.request_intimation_button = null;
  }
}
