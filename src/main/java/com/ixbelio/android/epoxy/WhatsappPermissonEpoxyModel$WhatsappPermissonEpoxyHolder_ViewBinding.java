package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

public class WhatsappPermissonEpoxyModel$WhatsappPermissonEpoxyHolder_ViewBinding implements Unbinder {
  private WhatsappPermissonEpoxyModel.WhatsappPermissonEpoxyHolder target;

  public WhatsappPermissonEpoxyModel$WhatsappPermissonEpoxyHolder_ViewBinding(
      WhatsappPermissonEpoxyModel.WhatsappPermissonEpoxyHolder target, View source) {
    this.target = target;

    // Both ids must exist with these types in the card layout. Otherwise findRequiredViewAsType
    // throws and names the field.
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView159, "field 'textView'", TextView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    WhatsappPermissonEpoxyModel.WhatsappPermissonEpoxyHolder target = this.target;
    // A second unbind throws, because target is set to null just after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.parent = null;
  }
}
