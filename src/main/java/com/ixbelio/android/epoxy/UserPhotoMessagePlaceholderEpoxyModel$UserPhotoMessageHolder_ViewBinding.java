package com.ixbelio.android.epoxy;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * ButterKnife binding of UserPhotoMessagePlaceholderEpoxyModel.UserPhotoMessageHolder: looks up each @BindView view by id when the holder binds.
 */
public class UserPhotoMessagePlaceholderEpoxyModel$UserPhotoMessageHolder_ViewBinding implements Unbinder {
  private UserPhotoMessagePlaceholderEpoxyModel.UserPhotoMessageHolder target;

  public UserPhotoMessagePlaceholderEpoxyModel$UserPhotoMessageHolder_ViewBinding(UserPhotoMessagePlaceholderEpoxyModel.UserPhotoMessageHolder target, View source) {
    this.target = target;

    target.setImageview11(Utils.findRequiredViewAsType(source, R.id.imageview11, "field 'imageview11'", androidx.constraintlayout.utils.widget.ImageFilterView.class));
    target.setImageview21(Utils.findRequiredViewAsType(source, R.id.imageview21, "field 'imageview21'", androidx.constraintlayout.utils.widget.ImageFilterView.class));
    target.setImageview22(Utils.findRequiredViewAsType(source, R.id.imageview22, "field 'imageview22'", androidx.constraintlayout.utils.widget.ImageFilterView.class));
    target.setImageview31(Utils.findRequiredViewAsType(source, R.id.imageview31, "field 'imageview31'", androidx.constraintlayout.utils.widget.ImageFilterView.class));
    target.setImageview32(Utils.findRequiredViewAsType(source, R.id.imageview32, "field 'imageview32'", androidx.constraintlayout.utils.widget.ImageFilterView.class));
    target.setImageview33(Utils.findRequiredViewAsType(source, R.id.imageview33, "field 'imageview33'", androidx.constraintlayout.utils.widget.ImageFilterView.class));
    target.setImageview34(Utils.findRequiredViewAsType(source, R.id.imageview34, "field 'imageview34'", androidx.constraintlayout.utils.widget.ImageFilterView.class));
    target.setParent(Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", androidx.constraintlayout.widget.ConstraintLayout.class));
    target.setTime_textview(Utils.findRequiredViewAsType(source, R.id.time_textview, "field 'time_textview'", android.widget.TextView.class));
    target.setProgressBar(Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", com.mikhaellopez.circularprogressbar.CircularProgressBar.class));
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
