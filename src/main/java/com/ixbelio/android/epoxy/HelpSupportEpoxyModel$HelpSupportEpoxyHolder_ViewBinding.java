package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * Fills the holder's two view fields from the row view. unbind clears them so the holder drops its
 * view references.
 */
public class HelpSupportEpoxyModel$HelpSupportEpoxyHolder_ViewBinding implements Unbinder {
  private HelpSupportEpoxyModel.HelpSupportEpoxyHolder target;

  public HelpSupportEpoxyModel$HelpSupportEpoxyHolder_ViewBinding(
      HelpSupportEpoxyModel.HelpSupportEpoxyHolder target, View source) {
    this.target = target;

    // Both lookups throw if the layout lacks the id or holds a different view type.
    target.supportText = Utils.findRequiredViewAsType(source, R.id.support_text, "field 'supportText'", TextView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HelpSupportEpoxyModel.HelpSupportEpoxyHolder target = this.target;
    // Unbinding works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.supportText = null;
    target.parent = null;
  }
}
