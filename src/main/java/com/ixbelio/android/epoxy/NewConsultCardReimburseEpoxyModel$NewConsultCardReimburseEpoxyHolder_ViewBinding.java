package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;
import butterknife.internal.Utils;

/**
 * Fills the holder's three view fields from the source view, and clears them again in unbind.
 */
public class NewConsultCardReimburseEpoxyModel$NewConsultCardReimburseEpoxyHolder_ViewBinding implements Unbinder {
  private NewConsultCardReimburseEpoxyModel.NewConsultCardReimburseEpoxyHolder target;

  public NewConsultCardReimburseEpoxyModel$NewConsultCardReimburseEpoxyHolder_ViewBinding(
      NewConsultCardReimburseEpoxyModel.NewConsultCardReimburseEpoxyHolder target, View source) {
    this.target = target;

    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewConsultCardReimburseEpoxyModel.NewConsultCardReimburseEpoxyHolder target = this.target;
    // unbind may run only once. A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text1 = null;
    target.text2 = null;
    target.parent = null;
  }
}
