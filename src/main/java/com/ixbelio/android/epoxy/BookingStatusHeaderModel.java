package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.pojo.Result;
import com.google.android.gms.maps.model.LatLng;

import app.dashboard.ScreenCallbacks;

/**
 * Chained-setter model for the booking status header. Every setter calls onMutation before
 * writing. equals and hashCode decide whether a rebuilt model counts as changed and must be
 * rebound.
 */
public class BookingStatusHeaderModel
    extends BookingStatusHeaderEpoxyModel
    implements GeneratedModel<BookingStatusHeaderEpoxyModel.Holder> {

  @Override
  public BookingStatusHeaderModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BookingStatusHeaderModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BookingStatusHeaderModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BookingStatusHeaderModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BookingStatusHeaderModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BookingStatusHeaderModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BookingStatusHeaderModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * Only whether the listener is null takes part in equals and hashCode. Replacing one non-null
   * listener with another is therefore not a change and does not by itself cause a rebind.
   */
  public BookingStatusHeaderModel setListener(ScreenCallbacks listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public BookingStatusHeaderModel show() {
    super.show();
    return this;
  }

  @Override
  public BookingStatusHeaderModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BookingStatusHeaderModel hide() {
    super.hide();
    return this;
  }

  @Override
  public BookingStatusHeaderModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Returns every field to its default, including the copayPaid value held through setPosition,
   * before the base reset runs.
   */
  @Override
  public BookingStatusHeaderModel reset() {
    this.result = null;
    this.listener = null;
    super.setUserLocation(null);
    super.setPosition(0);
    super.reset();
    return this;
  }

  public BookingStatusHeaderModel setResult(Result result) {
    onMutation();
    this.result = result;
    return this;
  }

  public BookingStatusHeaderModel setUserLocation2(LatLng userLocation) {
    onMutation();
    super.setUserLocation(userLocation);
    return this;
  }

  /**
   * copayPaid is stored through setPosition. getPosition is what equals, hashCode and toString
   * read back as copayPaid.
   */
  public BookingStatusHeaderModel setCopayPaid(int copayPaid) {
    onMutation();
    super.setPosition(copayPaid);
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final BookingStatusHeaderEpoxyModel.Holder object, final int position) {
    // Fails if the hash differs from the one recorded when the model was added. No field that
    // feeds hashCode may change after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final BookingStatusHeaderEpoxyModel.Holder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(BookingStatusHeaderEpoxyModel.Holder object) {
    super.unbind(object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      BookingStatusHeaderEpoxyModel.Holder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalViewHeight, int totalViewWidth, BookingStatusHeaderEpoxyModel.Holder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records this controller and the current hash after the base add. The bind checks compare
    // against that record.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BookingStatusHeaderModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BookingStatusHeaderModel that = (BookingStatusHeaderModel) o;
    if (this.result != null ? !this.result.equals(that.result) : that.result != null) {
      return false;
    }
    if ((this.listener == null) != (that.listener == null)) {
      return false;
    }
    if (getUserLocation() != null ? !getUserLocation().equals(that.getUserLocation()) : that.getUserLocation() != null) {
      return false;
    }
    return getPosition() == that.getPosition();
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each of these four steps multiplies by 31 and adds nothing. Starting from a super hash of 1,
    // they give 31^4 = 923521.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (this.result != null ? this.result.hashCode() : 0);
    result = 31 * result + (this.listener != null ? 1 : 0);
    result = 31 * result + (getUserLocation() != null ? getUserLocation().hashCode() : 0);
    result = 31 * result + getPosition();
    return result;
  }

  @Override
  public String toString() {
    return "BookingStatusHeaderEpoxyModel_{" +
        "result=" + this.result +
        ", listener=" + this.listener +
        ", userLocation=" + getUserLocation() +
        ", copayPaid=" + getPosition() +
        "}" + super.toString();
  }

  @Override
  protected BookingStatusHeaderEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new BookingStatusHeaderEpoxyModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.booking_detail_layout;
  }
}
