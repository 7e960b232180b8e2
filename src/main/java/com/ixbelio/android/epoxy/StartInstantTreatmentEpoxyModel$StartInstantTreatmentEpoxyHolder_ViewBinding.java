package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

import butterknife.internal.Utils;

/**
 * Fills each holder field from its view id and clears them all on unbind. ft_label is fetched as a
 * plain View, and the others as their widget types.
 */
public class StartInstantTreatmentEpoxyModel$StartInstantTreatmentEpoxyHolder_ViewBinding implements Unbinder {
  private StartInstantTreatmentEpoxyModel.StartInstantTreatmentEpoxyHolder target;

  public StartInstantTreatmentEpoxyModel$StartInstantTreatmentEpoxyHolder_ViewBinding(StartInstantTreatmentEpoxyModel.StartInstantTreatmentEpoxyHolder target,
      View source) {
    this.target = target;

    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.subTitle, "field 'subTitle'", TextView.class);
    target.earn_reward_label = Utils.findRequiredViewAsType(source, R.id.earn_reward_label, "field 'earn_reward_label'", TextView.class);
    target.ft_label = Utils.findRequiredView(source, R.id.ft_label, "field 'ft_label'");
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.offers_txt = Utils.findRequiredViewAsType(source, R.id.offers_txt, "field 'offers_txt'", TextView.class);
  }

  @Override
  public void unbind() {
    StartInstantTreatmentEpoxyModel.StartInstantTreatmentEpoxyHolder target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent = null;
    target.title = null;
    target.subTitle = null;
    target.earn_reward_label = null;
    target.ft_label = null;
    target.image = null;
    target.offers_txt = null;
  }
}
