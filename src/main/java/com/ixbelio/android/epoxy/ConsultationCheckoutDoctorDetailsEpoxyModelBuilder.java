package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.model.DoctorInfo;

/**
 * Epoxy model for the doctor details card on consultation checkout. Equality covers doctorInfo and
 * cardDirective, so a change to either rebinds the card.
 */
public class ConsultationCheckoutDoctorDetailsEpoxyModelBuilder
    extends ConsultationCheckoutDoctorDetailsEpoxyModel
    implements GeneratedModel<ConsultationCheckoutDoctorDetailsEpoxyModel.ConsultationCheckoutDoctorDetailsHolder> {

  /**
   * Only doctorInfo has a setter here; it calls onMutation first so a change after adding to a
   * controller is caught.
   */
  public ConsultationCheckoutDoctorDetailsEpoxyModelBuilder setDoctorInfo(DoctorInfo doctorInfo) {
    this.onMutation();
    this.doctorInfo = doctorInfo;
    return this;
  }

  @Override
  public ConsultationCheckoutDoctorDetailsEpoxyModelBuilder show() {
    super.show();
    return this;
  }

  @Override
  public ConsultationCheckoutDoctorDetailsEpoxyModelBuilder show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ConsultationCheckoutDoctorDetailsEpoxyModelBuilder hide() {
    super.hide();
    return this;
  }

  @Override
  public ConsultationCheckoutDoctorDetailsEpoxyModelBuilder spanSizeOverride(
      @Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ConsultationCheckoutDoctorDetailsEpoxyModel.ConsultationCheckoutDoctorDetailsHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      ConsultationCheckoutDoctorDetailsEpoxyModel.ConsultationCheckoutDoctorDetailsHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      ConsultationCheckoutDoctorDetailsEpoxyModel.ConsultationCheckoutDoctorDetailsHolder object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(
      ConsultationCheckoutDoctorDetailsEpoxyModel.ConsultationCheckoutDoctorDetailsHolder object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(
      ConsultationCheckoutDoctorDetailsEpoxyModel.ConsultationCheckoutDoctorDetailsHolder object) {
    super.unbind(object);
  }

  @Override
  public ConsultationCheckoutDoctorDetailsEpoxyModelBuilder layout(@LayoutRes int arg0) {
    super.layout(arg0);
    return this;
  }

  @Override
  public ConsultationCheckoutDoctorDetailsEpoxyModelBuilder id(long arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public ConsultationCheckoutDoctorDetailsEpoxyModelBuilder id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public ConsultationCheckoutDoctorDetailsEpoxyModelBuilder id(@Nullable CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public ConsultationCheckoutDoctorDetailsEpoxyModelBuilder id(@Nullable CharSequence arg0,
      long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public ConsultationCheckoutDoctorDetailsEpoxyModelBuilder id(@Nullable CharSequence arg0,
      CharSequence... otherIds) {
    super.id(arg0, otherIds);
    return this;
  }

  @Override
  public ConsultationCheckoutDoctorDetailsEpoxyModelBuilder id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ConsultationCheckoutDoctorDetailsEpoxyModelBuilder reset() {
    doctorInfo = null;
    // cardDirective has no setter in this builder, yet it is cleared on reset and takes part in
    // equals and hashCode, so whatever sets it also decides whether the model counts as changed.
    cardDirective = null;
    super.reset();
    return this;
  }

  /**
   * Registers the model, then stores its state for the checks in handlePreBind and handlePostBind;
   * a later change to doctorInfo or cardDirective trips them.
   */
  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    addWithDebugValidation(epoxyController);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.layout_consultation_checkout_doctor;
  }

  @Override
  protected ConsultationCheckoutDoctorDetailsEpoxyModel.ConsultationCheckoutDoctorDetailsHolder createNewHolder(
      ViewParent parent) {
    // The parent argument is not used; the holder is created empty.
    return new ConsultationCheckoutDoctorDetailsEpoxyModel.ConsultationCheckoutDoctorDetailsHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ConsultationCheckoutDoctorDetailsEpoxyModelBuilder)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ConsultationCheckoutDoctorDetailsEpoxyModelBuilder that = (ConsultationCheckoutDoctorDetailsEpoxyModelBuilder) o;
    if (doctorInfo != null ? !doctorInfo.equals(that.doctorInfo) : that.doctorInfo != null) {
      return false;
    }
    // Null on both sides counts as equal; null against a value does not.
    if (cardDirective != null ? !cardDirective.equals(that.cardDirective) : that.cardDirective != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Four fixed slots that always hash to zero
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (doctorInfo != null ? doctorInfo.hashCode() : 0);
    // With both fields null, the last two steps only multiply by 31 twice and add 0.
    result = 31 * result + (cardDirective != null ? cardDirective.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ConsultationCheckoutDoctorDetailsEpoxyModel_{doctorInfo=" + doctorInfo + ", cardDirective=" + cardDirective + "}"
        + super.toString();
  }
}
