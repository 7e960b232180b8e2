package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

/**
 * Fills the badge holder's image, parent and text views by id, and nulls them on unbind.
 */
public class EditBadgeEpoxyModel$EditBadgeEpoxyHolder_ViewBinding implements Unbinder {
  private EditBadgeEpoxyModel.EditBadgeEpoxyHolder target;

  public EditBadgeEpoxyModel$EditBadgeEpoxyHolder_ViewBinding(
      EditBadgeEpoxyModel.EditBadgeEpoxyHolder target, View source) {
    this.target = target;

    target.imageView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.parent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
    target.textView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    EditBadgeEpoxyModel.EditBadgeEpoxyHolder target = this.target;
    // Unbind succeeds once. A second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.parent = null;
    target.textView = null;
  }
}
