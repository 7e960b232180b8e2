package com.ixbelio.android.epoxy;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * ButterKnife binding of RecentSearchFoodEpoxyModel.Holder: looks up each @BindView view by id when the holder binds.
 */
public class RecentSearchFoodEpoxyModel$Holder_ViewBinding implements Unbinder {
  private RecentSearchFoodEpoxyModel.Holder target;

  public RecentSearchFoodEpoxyModel$Holder_ViewBinding(RecentSearchFoodEpoxyModel.Holder target, View source) {
    this.target = target;

    target.setFood_textview(Utils.findRequiredViewAsType(source, R.id.doc_name, "field 'food_textview'", android.widget.TextView.class));
    target.setParent_layout(Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parent_layout'", androidx.constraintlayout.widget.ConstraintLayout.class));
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
