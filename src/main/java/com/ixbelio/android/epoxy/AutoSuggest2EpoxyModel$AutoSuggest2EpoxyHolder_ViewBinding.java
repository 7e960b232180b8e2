package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;
import com.github.siyamed.shapeimageview.CircularImageView;

/**
 * Fills the holder views by id. The image must be a CircularImageView, or the lookup throws.
 */
public class AutoSuggest2EpoxyModel$AutoSuggest2EpoxyHolder_ViewBinding implements Unbinder {
  private AutoSuggest2EpoxyModel.AutoSuggest2EpoxyHolder target;

  public AutoSuggest2EpoxyModel$AutoSuggest2EpoxyHolder_ViewBinding(
      AutoSuggest2EpoxyModel.AutoSuggest2EpoxyHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", CircularImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AutoSuggest2EpoxyModel.AutoSuggest2EpoxyHolder target = this.target;
    // unbind may run only once. The second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.title = null;
    target.label = null;
    target.parent = null;
  }
}
