package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.ixbelio.android.model.TodaysBookings;

import app.dashboard.TodaysBookingsController2;

/**
 * Booking details take part in equality by value. The listener counts only by whether it is set.
 */
public class TodaysBookingEpoxyModel extends TodaysBookingModel implements
    com.airbnb.epoxy.GeneratedModel<TodaysBookingModel.TodaysBookingHolder> {

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // The model joins the controller, then its hashCode is captured for the later bind checks.
    addWithDebugValidation(modelCollector);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (!(o instanceof TodaysBookingEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TodaysBookingEpoxyModel that = (TodaysBookingEpoxyModel) o;
    // Null-safe comparison: two null details are equal. Otherwise the result rests on
    // TodaysBookings.equals.
    if (bookingDetails != null ? !bookingDetails.equals(that.bookingDetails)
        : that.bookingDetails != null) {
      return false;
    }
    // Only the listener's null-ness counts. Swapping one non-null listener for another leaves the
    // model equal, so diffing sees no change.
    if ((listener == null) != (that.listener == null)) {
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
    // Details contribute their own hash, or 0 when null.
    result = 31 * result + (bookingDetails != null ? bookingDetails.hashCode() : 0);
    // Mirrors equals by adding only 1 or 0 for the listener. Example: base 1, details hash 7,
    // listener set gives ((923521·31)+7)·31+1 = 887503899.
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  protected TodaysBookingHolder createNewHolder(ViewParent parent) {
    return new TodaysBookingHolder();
  }

  @Override
  public void handlePostBind(
      TodaysBookingHolder object,
      int position) {
    // Throws if bind changed a field that hashCode covers.
    validateStateHasNotChangedSinceAdded(
        "The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(
      com.airbnb.epoxy.EpoxyViewHolder holder,
      TodaysBookingHolder object,
      int position) {
    // Throws if a field changed between adding the model and binding it.
    validateStateHasNotChangedSinceAdded(
        "The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public TodaysBookingEpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public TodaysBookingEpoxyModel id(
      long id) {
    super.id(id);
    return this;
  }

  @Override
  public TodaysBookingEpoxyModel id(
      long id1,
      long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TodaysBookingEpoxyModel id(
      CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public String toString() {
    return "TodaysBookingEpoxyModel_{"
        + "bookingDetails=" + bookingDetails
        + ", listener=" + listener
        + "}"
        + super.toString();
  }

  @Override
  public TodaysBookingEpoxyModel id(
      CharSequence key,
      long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TodaysBookingEpoxyModel id(
      CharSequence key1,
      CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public TodaysBookingEpoxyModel id(
      Number... keys) {
    super.id(keys);
    return this;
  }

  @Override
  public TodaysBookingEpoxyModel layout(
      int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public TodaysBookingEpoxyModel listener(
      TodaysBookingsController2.BookingListener listener) {
    // Runs before the assignment. Once the model has been added, this throws outside interceptors.
    onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TodaysBookingHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth,
        object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TodaysBookingHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public TodaysBookingEpoxyModel bookingDetails(
      TodaysBookings bookingDetails) {
    onMutation();
    this.bookingDetails = bookingDetails;
    return this;
  }

  @Override
  public TodaysBookingEpoxyModel reset() {
    // Both fields are cleared before super.reset restores the base state.
    bookingDetails = null;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public TodaysBookingEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public TodaysBookingEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TodaysBookingEpoxyModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(TodaysBookingHolder holder) {
    super.unbind(holder);
  }
}
