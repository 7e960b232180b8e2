package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

/**
 * Binds the feed holder's four views and clears them on unbind.
 */
public class DashboardSocialEpoxyModel$DashboardSocilaEpoxyHolder_ViewBinding implements Unbinder {
  private DashboardSocialEpoxyModel.DashboardSocilaEpoxyHolder target;

  public DashboardSocialEpoxyModel$DashboardSocilaEpoxyHolder_ViewBinding(
      DashboardSocialEpoxyModel.DashboardSocilaEpoxyHolder target, View source) {
    this.target = target;

    // parent must be a LinearLayout here, matching the holder's field type.
    target.parent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    target.title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subtitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.subTitle, "field 'subtitle'", TextView.class);
    target.discover = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.discover, "field 'discover'", TextView.class);
  }

  @Override
  public void unbind() {
    DashboardSocialEpoxyModel.DashboardSocilaEpoxyHolder target = this.target;
    // unbind may run only once, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent = null;
    target.title = null;
    target.subtitle = null;
    target.discover = null;
  }
}
