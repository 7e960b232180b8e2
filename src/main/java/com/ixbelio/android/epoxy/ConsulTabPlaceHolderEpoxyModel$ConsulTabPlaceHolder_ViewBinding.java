package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

/**
 * The throw null raises a NullPointerException, so construction never completes and the
 * placeholder text view is discarded.
 */
public class ConsulTabPlaceHolderEpoxyModel$ConsulTabPlaceHolder_ViewBinding implements Unbinder {
  public ConsulTabPlaceHolderEpoxyModel$ConsulTabPlaceHolder_ViewBinding(ConsulTabPlaceHolderEpoxyModel$ConsulTabPlaceHolder target,
      View source) {

    TextView placeholderText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.placeholder_text, "field 'placeholder_text'", TextView.class);
    // The holder has no field to receive the view, so binding always fails here.
    throw null;
  }

  /**
   * Every call throws, since no target is ever kept.
   */
  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
