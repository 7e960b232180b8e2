package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.model.CardDirective;
import com.ixbelio.android.model.DoctorInfo;

/**
 * Model for the doctor card on consultation checkout. Equality covers doctorInfo and cardDirective
 * on top of the base state, so Epoxy rebinds only when one of these changes.
 */
public class ConsultationCheckoutDoctorDetailsModel extends ConsultationCheckoutDoctorDetailsEpoxyModelNew implements GeneratedModel<ConsultationCheckoutDoctorDetailsEpoxyModelNew.ConsultationCheckoutDoctorDetailsHolder> {

  @Override
  public void addTo(EpoxyController controller) {
    // The order matters: super.addTo registers the model, and only then does
    // addWithDebugValidation record the state that the pre- and post-bind checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  public ConsultationCheckoutDoctorDetailsModel setDoctorInfo(DoctorInfo doctorInfo) {
    // onMutation runs before the write so Epoxy can flag a change to a model that was already
    // added to a controller.
    onMutation();
    this.doctorInfo = doctorInfo;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.layout_consultation_checkout_doctor_new;
  }

  // region handle super.equals/hashCode
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ConsultationCheckoutDoctorDetailsModel)) {
      return false;
    }
    // super.equals compares the base model state first. The per-field checks below only add to it.
    if (!super.equals(o)) {
      return false;
    }

    ConsultationCheckoutDoctorDetailsModel that = (ConsultationCheckoutDoctorDetailsModel) o;
    // Null-safe: two null values count as equal, and null never equals a non-null value.
    if (doctorInfo != null ? !doctorInfo.equals(that.doctorInfo) : that.doctorInfo != null) {
      return false;
    }
    // cardDirective has no setter here, but it still takes part in equality, hashing and reset.
    if (cardDirective != null ? !cardDirective.equals(that.cardDirective) : that.cardDirective != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Must stay consistent with equals: every field compared there is hashed here, and null hashes
    // to 0.
    int result = super.hashCode();
    // four empty slots, each contributing zero
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (doctorInfo != null ? doctorInfo.hashCode() : 0);
    result = 31 * result + (cardDirective != null ? cardDirective.hashCode() : 0);
    return result;
  }
  // endregion

  @Override
  protected ConsultationCheckoutDoctorDetailsHolder createNewHolder(ViewParent parent) {
    return new ConsultationCheckoutDoctorDetailsHolder();
  }

  @Override
  public void handlePostBind(final ConsultationCheckoutDoctorDetailsHolder object, int position) {
    // Throws if the model's state differs from what was recorded in addTo, meaning bind code
    // changed a field.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder controller,
      ConsultationCheckoutDoctorDetailsEpoxyModelNew.ConsultationCheckoutDoctorDetailsHolder object, int position     ) {
    // Catches a change made after addTo but before binding, such as a setter called late.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(ConsultationCheckoutDoctorDetailsHolder 
      holder     ) {
    super.unbind(holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ConsultationCheckoutDoctorDetailsHolder 
      holder     ) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ConsultationCheckoutDoctorDetailsHolder 
      holder     ) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public ConsultationCheckoutDoctorDetailsModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ConsultationCheckoutDoctorDetailsModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ConsultationCheckoutDoctorDetailsModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ConsultationCheckoutDoctorDetailsModel id(CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;
  }

  @Override
  public ConsultationCheckoutDoctorDetailsModel id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public ConsultationCheckoutDoctorDetailsModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ConsultationCheckoutDoctorDetailsModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ConsultationCheckoutDoctorDetailsModel show() {
    super.show();
    return this;
  }

  @Override
  public ConsultationCheckoutDoctorDetailsModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ConsultationCheckoutDoctorDetailsModel hide() {
    super.hide();
    return this;
  }


  @Override
  public ConsultationCheckoutDoctorDetailsModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public String toString() {
    return "ConsultationCheckoutDoctorDetailsEpoxyModelNew_{"
        + "doctorInfo=" + doctorInfo
        + ", cardDirective=" + cardDirective
        + "}"
        + super.toString();
  }

  @Override
  public ConsultationCheckoutDoctorDetailsModel reset() {
    // Fields return to their defaults before the base reset, so a reused model carries no previous
    // doctor data.
    doctorInfo = null;
    cardDirective = null;
    super.reset();
    return this;
  }
}
