package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.ixbelio.android.R;

/**
 * Fills the podcast holder's four views from source and clears them on unbind.
 */
public class DashboardPodcastEpoxyModel$DashboardPodcastEpoxyHolder_ViewBinding implements Unbinder {
  private DashboardPodcastEpoxyModel.DashboardPodcastEpoxyHolder target;

  public DashboardPodcastEpoxyModel$DashboardPodcastEpoxyHolder_ViewBinding(
      DashboardPodcastEpoxyModel.DashboardPodcastEpoxyHolder target, View source) {
    this.target = target;

    target.parent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ConstraintLayout.class);
    // title and description map to textView160 and textView161. Swapping these ids swaps which
    // text lands where.
    target.title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.textView160, "field 'title'", TextView.class);
    target.description = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.textView161, "field 'description'", TextView.class);
    target.image = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    DashboardPodcastEpoxyModel.DashboardPodcastEpoxyHolder target = this.target;
    // unbind works only once, because target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent = null;
    target.title = null;
    target.description = null;
    target.image = null;
  }
}
