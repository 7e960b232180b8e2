package com.ixbelio.android.epoxy;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * ButterKnife binding of CreateHealthLocker.Holder: looks up each @BindView view by id when the holder binds.
 */
public class CreateHealthLocker$Holder_ViewBinding implements Unbinder {
  private CreateHealthLocker.Holder target;

  public CreateHealthLocker$Holder_ViewBinding(CreateHealthLocker.Holder target, View source) {
    this.target = target;

    target.setParentLayout(Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", androidx.constraintlayout.widget.ConstraintLayout.class));
    target.setDescription(Utils.findRequiredViewAsType(source, R.id.body_title, "field 'description'", android.widget.TextView.class));
    target.setTitle(Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", android.widget.TextView.class));
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
