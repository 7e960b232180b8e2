package com.ixbelio.android.epoxy;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * ButterKnife binding of DisclaimerCancelEpoxyModel.Holder: looks up each @BindView view by id when the holder binds.
 */
public class DisclaimerCancelEpoxyModel$Holder_ViewBinding implements Unbinder {
  private DisclaimerCancelEpoxyModel.Holder target;

  public DisclaimerCancelEpoxyModel$Holder_ViewBinding(DisclaimerCancelEpoxyModel.Holder target, View source) {
    this.target = target;

    target.setDisclaimerTextView(Utils.findRequiredViewAsType(source, R.id.disclaimerTextView, "field 'disclaimerTextView'", android.widget.TextView.class));
    target.setInfo_icon(Utils.findRequiredViewAsType(source, R.id.info_icon, "field 'info_icon'", android.widget.ImageView.class));
    target.setParentLayout(Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", androidx.constraintlayout.widget.ConstraintLayout.class));
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
