package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.model.PaymentLine;

import java.util.List;

/**
 * Chained-setter model for the doctor fees block of checkout. Its only own state is the list of
 * payment lines.
 */
public class ConsultationCheckoutDoctorFeesModel
    extends ConsultationCheckoutDoctorFeesEpoxyModel
    implements GeneratedModel<ConsultationCheckoutDoctorFeesEpoxyModel.ConsultationCheckoutDoctorFeesHolder> {

  @Override
  public ConsultationCheckoutDoctorFeesModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ConsultationCheckoutDoctorFeesModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ConsultationCheckoutDoctorFeesModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ConsultationCheckoutDoctorFeesModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ConsultationCheckoutDoctorFeesModel id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ConsultationCheckoutDoctorFeesModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ConsultationCheckoutDoctorFeesModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public ConsultationCheckoutDoctorFeesModel setPaymentLineList(
      List<PaymentLine> paymentLineList) {
    // onMutation runs before the write, so a change to a model already added to a controller is
    // caught instead of silently altering what was diffed.
    onMutation();
    this.paymentLineList = paymentLineList;
    return this;
  }

  @Override
  public ConsultationCheckoutDoctorFeesModel show() {
    super.show();
    return this;
  }

  @Override
  public ConsultationCheckoutDoctorFeesModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ConsultationCheckoutDoctorFeesModel hide() {
    super.hide();
    return this;
  }

  @Override
  public ConsultationCheckoutDoctorFeesModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Sets the list back to null rather than to an empty list. equals treats the two as different.
   */
  @Override
  public ConsultationCheckoutDoctorFeesModel reset() {
    this.paymentLineList = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ConsultationCheckoutDoctorFeesEpoxyModel.ConsultationCheckoutDoctorFeesHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(
      final ConsultationCheckoutDoctorFeesEpoxyModel.ConsultationCheckoutDoctorFeesHolder object,
      int position) {
    // Fails if binding itself changed a field that feeds hashCode, for example by editing
    // paymentLineList in place.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(
      ConsultationCheckoutDoctorFeesEpoxyModel.ConsultationCheckoutDoctorFeesHolder object) {
    super.unbind(object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ConsultationCheckoutDoctorFeesEpoxyModel.ConsultationCheckoutDoctorFeesHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalViewHeight, int totalViewWidth,
      ConsultationCheckoutDoctorFeesEpoxyModel.ConsultationCheckoutDoctorFeesHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ConsultationCheckoutDoctorFeesModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ConsultationCheckoutDoctorFeesModel that = (ConsultationCheckoutDoctorFeesModel) o;
    // List equality compares element by element, so PaymentLine's own equals decides whether a
    // rebuilt list counts as unchanged. A null list never equals an empty one.
    if (paymentLineList != null ? !paymentLineList.equals(that.paymentLineList) : that.paymentLineList != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // Must use the same field as equals. Two equal models must hash alike or the bind checks
    // misfire.
    result = 31 * result + (paymentLineList != null ? paymentLineList.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ConsultationCheckoutDoctorFeesEpoxyModel_{" +
        "paymentLineList=" + paymentLineList +
        "}" + super.toString();
  }

  @Override
  protected ConsultationCheckoutDoctorFeesHolder createNewHolder(ViewParent parent) {
    return new ConsultationCheckoutDoctorFeesHolder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.layout_consultation_checkout_doctor_fees;
  }
}
