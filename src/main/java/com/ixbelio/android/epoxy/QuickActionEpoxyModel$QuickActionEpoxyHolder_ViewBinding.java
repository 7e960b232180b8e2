package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

public class QuickActionEpoxyModel$QuickActionEpoxyHolder_ViewBinding implements Unbinder {
  private QuickActionEpoxyModel.QuickActionEpoxyHolder holder;

  /**
   * Fills image, title and parent from the row. A missing id or a mismatched view type throws.
   */
  public QuickActionEpoxyModel$QuickActionEpoxyHolder_ViewBinding(QuickActionEpoxyModel.QuickActionEpoxyHolder holder,
      View source) {
    this.holder = holder;

    holder.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    holder.title = Utils.findRequiredViewAsType(source, R.id.textView187, "field 'title'", TextView.class);
    holder.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    QuickActionEpoxyModel.QuickActionEpoxyHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference first makes a second unbind throw instead of quietly running again.
    this.holder = null;

    holder.imageView = null;
    holder.title = null;
    holder.parent = null;
  }
}
