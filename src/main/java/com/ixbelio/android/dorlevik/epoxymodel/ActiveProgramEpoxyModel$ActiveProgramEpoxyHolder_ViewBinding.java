package com.ixbelio.android.dorlevik.epoxymodel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

import butterknife.internal.Utils;

/**
 * Fills each holder field from its layout id. title_textView backs titleTextView and hero_image
 * backs imageView, so renaming a field does not change the id.
 */
public class ActiveProgramEpoxyModel$ActiveProgramEpoxyHolder_ViewBinding implements Unbinder {
  private ActiveProgramEpoxyModel.ActiveProgramEpoxyHolder target;

  public ActiveProgramEpoxyModel$ActiveProgramEpoxyHolder_ViewBinding(
      ActiveProgramEpoxyModel.ActiveProgramEpoxyHolder target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'titleTextView'", TextView.class);
    target.duration_textView = Utils.findRequiredViewAsType(source, R.id.duration_textView, "field 'duration_textView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.hero_image, "field 'imageView'", ImageView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    target.parent_button = Utils.findRequiredViewAsType(source, R.id.parent_button, "field 'parent_button'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ActiveProgramEpoxyModel.ActiveProgramEpoxyHolder target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the holder with no view references after unbind.
    target.titleTextView = null;
    target.duration_textView = null;
    target.imageView = null;
    target.parent = null;
    target.parent_button = null;
  }
}
