package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.pojo.BookingDetails;

import app.dashboard.BookingListController;

/**
 * Epoxy model for one booking row. It has no getDefaultLayout override, so its layout comes from
 * the superclass or from a layout() call.
 */
public class FitternityBookingModelBuilder
    extends DateSlotAdapter
    implements GeneratedModel<DateSlotAdapter.UpcomingBookingHolder> {

  /**
   * Calls onMutation first, like every setter here, so edits after the model is added to a
   * controller are rejected.
   */
  public FitternityBookingModelBuilder listener(BookingListController.BookingSelectionListener listener) {
    this.onMutation();
    this.listener = listener;
    return this;
  }

  public FitternityBookingModelBuilder bookingDetails(BookingDetails bookingDetails) {
    this.onMutation();
    this.bookingDetails = bookingDetails;
    return this;
  }

  @Override
  public FitternityBookingModelBuilder show() {
    super.show();
    return this;
  }

  @Override
  public FitternityBookingModelBuilder show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FitternityBookingModelBuilder hide() {
    super.hide();
    return this;
  }

  @Override
  public FitternityBookingModelBuilder spanSizeOverride(
      @Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DateSlotAdapter.UpcomingBookingHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      DateSlotAdapter.UpcomingBookingHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Throws when bookingDetails or the listener's presence changed since the model was added.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      DateSlotAdapter.UpcomingBookingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(
      DateSlotAdapter.UpcomingBookingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(
      DateSlotAdapter.UpcomingBookingHolder object) {
    super.unbind(object);
  }

  @Override
  public FitternityBookingModelBuilder layout(@LayoutRes int arg0) {
    super.layout(arg0);
    return this;
  }

  @Override
  public FitternityBookingModelBuilder id(long arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public FitternityBookingModelBuilder id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public FitternityBookingModelBuilder id(@Nullable CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public FitternityBookingModelBuilder id(@Nullable CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public FitternityBookingModelBuilder id(@Nullable CharSequence arg0,
      CharSequence... otherIds) {
    super.id(arg0, otherIds);
    return this;
  }

  @Override
  public FitternityBookingModelBuilder id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FitternityBookingModelBuilder reset() {
    // Clears both fields before the base state so a recycled builder starts with no listener and
    // no booking.
    listener = null;
    bookingDetails = null;
    super.reset();
    return this;
  }

  @Override
  public void addTo(EpoxyController epoxyController) {
    // State is recorded only after the base addTo returns; the pre- and post-bind checks compare
    // against it.
    super.addTo(epoxyController);
    addWithDebugValidation(epoxyController);
  }

  @Override
  protected DateSlotAdapter.UpcomingBookingHolder createNewHolder(ViewParent parent) {
    return new DateSlotAdapter.UpcomingBookingHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FitternityBookingModelBuilder)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    FitternityBookingModelBuilder that = (FitternityBookingModelBuilder) o;
    // The listener only counts by whether it is set
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    // bookingDetails is compared with its own equals; null matches only null.
    if (bookingDetails != null ? !bookingDetails.equals(that.bookingDetails) : that.bookingDetails != null) {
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
    // Matches equals: any set listener adds 1, so two builders with different listeners still hash
    // alike, as equal objects must.
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (bookingDetails != null ? bookingDetails.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FitternityBookingEpoxyModel_{listener=" + listener + ", bookingDetails=" + bookingDetails + "}" + super.toString();
  }
}
