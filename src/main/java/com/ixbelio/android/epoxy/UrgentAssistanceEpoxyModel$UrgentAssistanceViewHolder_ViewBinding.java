package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

import butterknife.internal.Utils;

/**
 * Fills the holder's three views by id; R.id.text goes to textView, not to a field named text.
 */
public class UrgentAssistanceEpoxyModel$UrgentAssistanceViewHolder_ViewBinding implements Unbinder {
  private UrgentAssistanceEpoxyModel.UrgentAssistanceViewHolder target;

  public UrgentAssistanceEpoxyModel$UrgentAssistanceViewHolder_ViewBinding(
      UrgentAssistanceEpoxyModel.UrgentAssistanceViewHolder target, View source) {
    this.target = target;

    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", Button.class);
  }

  @Override
  public void unbind() {
    UrgentAssistanceEpoxyModel.UrgentAssistanceViewHolder target = this.target;
    // target is cleared before the fields, so any second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text1 = null;
    target.textView = null;
    target.button = null;
  }
}
