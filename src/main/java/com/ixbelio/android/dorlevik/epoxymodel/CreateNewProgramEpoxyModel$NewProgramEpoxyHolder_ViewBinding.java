package com.ixbelio.android.dorlevik.epoxymodel;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * ButterKnife binding of CreateNewProgramEpoxyModel.NewProgramEpoxyHolder: looks up each @BindView view by id when the holder binds.
 */
public class CreateNewProgramEpoxyModel$NewProgramEpoxyHolder_ViewBinding implements Unbinder {
  private CreateNewProgramEpoxyModel.NewProgramEpoxyHolder target;

  public CreateNewProgramEpoxyModel$NewProgramEpoxyHolder_ViewBinding(CreateNewProgramEpoxyModel.NewProgramEpoxyHolder target, View source) {
    this.target = target;

    target.setLinearLayout(Utils.findRequiredViewAsType(source, R.id.getStartedButton, "field 'linearLayout'", android.widget.LinearLayout.class));
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
