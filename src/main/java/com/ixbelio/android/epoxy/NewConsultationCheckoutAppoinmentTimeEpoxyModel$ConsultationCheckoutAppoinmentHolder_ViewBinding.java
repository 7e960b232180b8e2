package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;
import butterknife.internal.Utils;

/**
 * Binds title and timing from the source view into the holder.
 */
public class NewConsultationCheckoutAppoinmentTimeEpoxyModel$ConsultationCheckoutAppoinmentHolder_ViewBinding implements Unbinder {
  private NewConsultationCheckoutAppoinmentTimeEpoxyModel.ConsultationCheckoutAppoinmentHolder target;

  public NewConsultationCheckoutAppoinmentTimeEpoxyModel$ConsultationCheckoutAppoinmentHolder_ViewBinding(
      NewConsultationCheckoutAppoinmentTimeEpoxyModel.ConsultationCheckoutAppoinmentHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.timing = Utils.findRequiredViewAsType(source, R.id.timing, "field 'timing'", TextView.class);
  }

  @Override
  public void unbind() {
    NewConsultationCheckoutAppoinmentTimeEpoxyModel.ConsultationCheckoutAppoinmentHolder target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.timing = null;
  }
}
