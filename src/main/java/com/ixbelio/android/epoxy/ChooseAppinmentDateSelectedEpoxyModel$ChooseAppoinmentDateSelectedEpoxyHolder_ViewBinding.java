package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.ixbelio.android.R;

/**
 * Binds the two text views and the parent layout by id, and sets all three back to null on unbind.
 */
public class ChooseAppinmentDateSelectedEpoxyModel$ChooseAppoinmentDateSelectedEpoxyHolder_ViewBinding implements Unbinder {
  private ChooseAppinmentDateSelectedEpoxyModel.ChooseAppoinmentDateSelectedEpoxyHolder holder;

  public ChooseAppinmentDateSelectedEpoxyModel$ChooseAppoinmentDateSelectedEpoxyHolder_ViewBinding(
      ChooseAppinmentDateSelectedEpoxyModel.ChooseAppoinmentDateSelectedEpoxyHolder holder,
      View source) {
    this.holder = holder;

    holder.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    holder.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    holder.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ChooseAppinmentDateSelectedEpoxyModel.ChooseAppoinmentDateSelectedEpoxyHolder holder = this.holder;
    // Unbind works only once. The holder reference is dropped on the first call, so a repeat call
    // throws.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.text1 = null;
    holder.text2 = null;
    holder.parentLayout = null;
  }
}
