package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;
import butterknife.internal.Utils;

/**
 * Assigns each holder field from the card's view. Every lookup is required and must find a view of
 * the stated type.
 */
public class VesselCardEpoxyModel$VesselCardEpoxyHolder_ViewBinding implements Unbinder {
  private VesselCardEpoxyModel.VesselCardEpoxyHolder target;

  public VesselCardEpoxyModel$VesselCardEpoxyHolder_ViewBinding(
      VesselCardEpoxyModel.VesselCardEpoxyHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    VesselCardEpoxyModel.VesselCardEpoxyHolder target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.unit = null;
    target.imageView = null;
  }
}
