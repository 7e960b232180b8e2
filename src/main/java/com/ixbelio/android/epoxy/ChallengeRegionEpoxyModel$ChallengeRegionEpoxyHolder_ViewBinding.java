package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.ixbelio.android.R;

/**
 * Binds the label and spinner by id into the holder. Both are set back to null on unbind.
 */
public class ChallengeRegionEpoxyModel$ChallengeRegionEpoxyHolder_ViewBinding implements Unbinder {
  private ChallengeRegionEpoxyModel.ChallengeRegionEpoxyHolder holder;

  public ChallengeRegionEpoxyModel$ChallengeRegionEpoxyHolder_ViewBinding(
      ChallengeRegionEpoxyModel.ChallengeRegionEpoxyHolder holder, View source) {
    this.holder = holder;

    holder.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
    holder.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
  }

  @Override
  public void unbind() {
    ChallengeRegionEpoxyModel.ChallengeRegionEpoxyHolder holder = this.holder;
    // Unbind may run only once per binding. The second call throws here.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.textView = null;
    holder.spinner = null;
  }
}
