package com.ixbelio.android.epoxy;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * ButterKnife binding of ContactNumberEpoxyModel.Holder: looks up each @BindView view by id when the holder binds.
 */
public class ContactNumberEpoxyModel$Holder_ViewBinding implements Unbinder {
  private ContactNumberEpoxyModel.Holder target;

  public ContactNumberEpoxyModel$Holder_ViewBinding(ContactNumberEpoxyModel.Holder target, View source) {
    this.target = target;

    target.setContact_number(Utils.findRequiredViewAsType(source, R.id.contact_number, "field 'contact_number'", android.widget.TextView.class));
    target.setEdit_layout(Utils.findRequiredViewAsType(source, R.id.edit_layout, "field 'edit_layout'", android.widget.LinearLayout.class));
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
