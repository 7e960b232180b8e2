package com.ixbelio.android.epoxy;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * ButterKnife binding of RecentSearchEpoxyModel.Holder: looks up each @BindView view by id when the holder binds.
 */
public class RecentSearchEpoxyModel$Holder_ViewBinding implements Unbinder {
  private RecentSearchEpoxyModel.Holder target;

  public RecentSearchEpoxyModel$Holder_ViewBinding(RecentSearchEpoxyModel.Holder target, View source) {
    this.target = target;

    target.setDoc_name_tv(Utils.findRequiredViewAsType(source, R.id.doc_name, "field 'doc_name_tv'", android.widget.TextView.class));
    target.setParent_layout(Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parent_layout'", androidx.constraintlayout.widget.ConstraintLayout.class));
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
