package com.ixbelio.android.epoxy;

import android.view.View;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.ixbelio.android.R;
import butterknife.internal.Utils;

/**
 * Sets lottieView from R.id.lottieView in the source view.
 */
public class NoResultFoundEpoxyModel$NewDashboardTitleEpoxyHolder_ViewBinding implements Unbinder {
  private NoResultFoundEpoxyModel.NewDashboardTitleEpoxyHolder target;

  public NoResultFoundEpoxyModel$NewDashboardTitleEpoxyHolder_ViewBinding(
      NoResultFoundEpoxyModel.NewDashboardTitleEpoxyHolder target, View source) {
    this.target = target;

    target.lottieView = Utils.findRequiredViewAsType(source, R.id.lottieView, "field 'lottieView'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    NoResultFoundEpoxyModel.NewDashboardTitleEpoxyHolder target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lottieView = null;
  }
}
