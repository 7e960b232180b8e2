package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

public class VisitPrescriptionBannerEpoxyModel$VisitPrescriptionBannerHolder_ViewBinding implements Unbinder {
  public VisitPrescriptionBannerEpoxyModel$VisitPrescriptionBannerHolder_ViewBinding(
      VisitPrescriptionBannerEpoxyModel$VisitPrescriptionBannerHolder target, View source) {
    // R.id.image must be an ImageView in the banner layout. A missing or differently typed view
    // makes findRequiredViewAsType throw.
    ImageView imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
