package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.pojo.Result;

/**
 * Epoxy model for a booking start-time row, keyed on the result and the appointment id; both take
 * part in equals and hashCode.
 */
public class BookingStartTimeEpoxyModelBuilder
    extends BookingStartTimeEpoxyModel
    implements GeneratedModel<BookingStartTimeEpoxyModel.Holder> {

  /**
   * onMutation runs first, so a change made after the model was added to a controller is caught
   * rather than quietly altering a bound model.
   */
  public BookingStartTimeEpoxyModelBuilder result(Result result) {
    this.onMutation();
    this.result = result;
    return this;
  }

  public BookingStartTimeEpoxyModelBuilder appointmentId(int appointmentId) {
    this.onMutation();
    // appointmentId is stored through the superclass setter rather than a field, and reset uses
    // the same setter.
    super.setAppointmentId(appointmentId);
    return this;
  }

  @Override
  public BookingStartTimeEpoxyModelBuilder show() {
    super.show();
    return this;
  }

  @Override
  public BookingStartTimeEpoxyModelBuilder show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BookingStartTimeEpoxyModelBuilder hide() {
    super.hide();
    return this;
  }

  @Override
  public BookingStartTimeEpoxyModelBuilder spanSizeOverride(
      @Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      BookingStartTimeEpoxyModel.Holder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BookingStartTimeEpoxyModel.Holder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Throws if result or appointmentId was changed after the model was added to the controller.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, BookingStartTimeEpoxyModel.Holder object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(BookingStartTimeEpoxyModel.Holder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(BookingStartTimeEpoxyModel.Holder object) {
    super.unbind(object);
  }

  @Override
  public BookingStartTimeEpoxyModelBuilder layout(@LayoutRes int arg0) {
    super.layout(arg0);
    return this;
  }

  @Override
  public BookingStartTimeEpoxyModelBuilder id(long arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public BookingStartTimeEpoxyModelBuilder id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public BookingStartTimeEpoxyModelBuilder id(@Nullable CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public BookingStartTimeEpoxyModelBuilder id(@Nullable CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public BookingStartTimeEpoxyModelBuilder id(@Nullable CharSequence arg0,
      CharSequence... otherIds) {
    super.id(arg0, otherIds);
    return this;
  }

  @Override
  public BookingStartTimeEpoxyModelBuilder id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BookingStartTimeEpoxyModelBuilder reset() {
    result = null;
    // 0 is the int default, so a reset model looks like one whose id was never set.
    super.setAppointmentId(0);
    super.reset();
    return this;
  }

  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    addWithDebugValidation(epoxyController);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.appoinement_time_layout;
  }

  @Override
  protected BookingStartTimeEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new BookingStartTimeEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BookingStartTimeEpoxyModelBuilder)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BookingStartTimeEpoxyModelBuilder that = (BookingStartTimeEpoxyModelBuilder) o;
    if (result != null ? !result.equals(that.result) : that.result != null) {
      return false;
    }
    // Compares the id by value through the getter; a model with id 0 equals a reset one if
    // everything else matches.
    return getAppointmentId() == that.getAppointmentId();
  }

  @Override
  public int hashCode() {
    int hash = super.hashCode();
    // Four fixed slots that always hash to zero
    hash = 31 * hash + 0;
    hash = 31 * hash + 0;
    hash = 31 * hash + 0;
    hash = 31 * hash + 0;
    hash = 31 * hash + (result != null ? result.hashCode() : 0);
    // The id is added last without scaling, so two models differing only by appointmentId 5 versus
    // 6 hash exactly 1 apart.
    hash = 31 * hash + getAppointmentId();
    return hash;
  }

  @Override
  public String toString() {
    return "BookingStartTimeEpoxyModel_{result=" + result + ", appointmentId=" + getAppointmentId() + "}" + super.toString();
  }
}
