package com.ixbelio.android.epoxy;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * ButterKnife binding of SignUpChallengeEpoxyModel.Holder: looks up each @BindView view by id when the holder binds.
 */
public class SignUpChallengeEpoxyModel$Holder_ViewBinding implements Unbinder {
  private SignUpChallengeEpoxyModel.Holder target;

  public SignUpChallengeEpoxyModel$Holder_ViewBinding(SignUpChallengeEpoxyModel.Holder target, View source) {
    this.target = target;

    target.setHeaderImageView(Utils.findRequiredViewAsType(source, R.id.headerImage, "field 'headerImageView'", android.widget.ImageView.class));
    target.setCenter_imageView(Utils.findRequiredViewAsType(source, R.id.center_imageView, "field 'center_imageView'", android.widget.ImageView.class));
    target.setTimer_textview(Utils.findRequiredViewAsType(source, R.id.timer_textview, "field 'timer_textview'", android.widget.TextView.class));
    target.setRefer_button(Utils.findRequiredViewAsType(source, R.id.refer_button, "field 'refer_button'", androidx.constraintlayout.widget.ConstraintLayout.class));
    target.setParent_layout(Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parent_layout'", androidx.constraintlayout.widget.ConstraintLayout.class));
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
