package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.ixbelio.android.R;

public class ChaInfoEpoxyModel$ChatInfoViewHolder_ViewBinding implements Unbinder {
  private ChaInfoEpoxyModel.ChatInfoViewHolder holder;

  public ChaInfoEpoxyModel$ChatInfoViewHolder_ViewBinding(ChaInfoEpoxyModel.ChatInfoViewHolder holder,
      View source) {
    this.holder = holder;

    holder.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    ChaInfoEpoxyModel.ChatInfoViewHolder holder = this.holder;
    // Unbind works only once. A repeat call throws because the reference was already cleared.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.textView = null;
  }
}
