package com.ixbelio.android.epoxy;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * ButterKnife binding of BloodSugarhbA1cEpoxyModel.Holder: looks up each @BindView view by id when the holder binds.
 */
public class BloodSugarhbA1cEpoxyModel$Holder_ViewBinding implements Unbinder {
  private BloodSugarhbA1cEpoxyModel.Holder target;

  public BloodSugarhbA1cEpoxyModel$Holder_ViewBinding(BloodSugarhbA1cEpoxyModel.Holder target, View source) {
    this.target = target;

    target.setBlood_sugar_layout(Utils.findRequiredViewAsType(source, R.id.blood_sugar_layout, "field 'blood_sugar_layout'", androidx.constraintlayout.widget.ConstraintLayout.class));
    target.setHbA1c_layout(Utils.findRequiredViewAsType(source, R.id.hbA1c_layout, "field 'hbA1c_layout'", androidx.constraintlayout.widget.ConstraintLayout.class));
    target.setSugar_tv(Utils.findRequiredViewAsType(source, R.id.sugar_tv, "field 'sugar_tv'", android.widget.TextView.class));
    target.setHbA1c_tv(Utils.findRequiredViewAsType(source, R.id.hbA1c_tv, "field 'hbA1c_tv'", android.widget.TextView.class));
    target.setSugar_last_measued_tv(Utils.findRequiredViewAsType(source, R.id.sugar_last_measued_tv, "field 'sugar_last_measued_tv'", android.widget.TextView.class));
    target.setHba1c_last_measured(Utils.findRequiredViewAsType(source, R.id.hba1c_last_measured, "field 'hba1c_last_measured'", android.widget.TextView.class));
    target.setBlood_sugar_log_btn(Utils.findRequiredViewAsType(source, R.id.blood_sugar_log_btn, "field 'blood_sugar_log_btn'", android.view.View.class));
    target.setHba1c_log_btn(Utils.findRequiredViewAsType(source, R.id.hba1c_log_btn, "field 'hba1c_log_btn'", android.view.View.class));
    target.setBloodSugarLogText(Utils.findRequiredViewAsType(source, R.id.textView217, "field 'bloodSugarLogText'", android.widget.TextView.class));
    target.setHba1c_log_text(Utils.findRequiredViewAsType(source, R.id.textView218, "field 'hba1c_log_text'", android.widget.TextView.class));
    target.setEarn_fit_coin_blood_sugar(Utils.findRequiredViewAsType(source, R.id.earn_fit_coin_blood_sugar, "field 'earn_fit_coin_blood_sugar'", android.view.View.class));
    target.setEarn_fit_coin_hbA1c(Utils.findRequiredViewAsType(source, R.id.earn_fit_coin_hbA1c, "field 'earn_fit_coin_hbA1c'", android.view.View.class));
    target.setLabel_one(Utils.findRequiredViewAsType(source, R.id.fit_coin_label_one, "field 'label_one'", android.widget.TextView.class));
    target.setLabel_two(Utils.findRequiredViewAsType(source, R.id.fit_coin_label_two, "field 'label_two'", android.widget.TextView.class));
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
