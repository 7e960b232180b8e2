package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * Fills the four holder views by id. Each lookup throws if the view is absent from the layout or
 * has another type.
 */
public class AutoSuggest1EpoxyModel$AutoSuggest1EpoxyHolder_ViewBinding implements Unbinder {
  private AutoSuggest1EpoxyModel.AutoSuggest1EpoxyHolder target;

  public AutoSuggest1EpoxyModel$AutoSuggest1EpoxyHolder_ViewBinding(
      AutoSuggest1EpoxyModel.AutoSuggest1EpoxyHolder target, View source) {
    this.target = target;

    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AutoSuggest1EpoxyModel.AutoSuggest1EpoxyHolder target = this.target;
    // unbind may run only once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
    target.imageView = null;
    target.title = null;
    target.parent = null;
  }
}
