package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.model.dental.DentalAppointmentStatusResponse;
import com.google.android.gms.maps.model.LatLng;
import app.dashboard.IntimationActionListener;

/**
 * Model for the dental booking header. Three things feed equals and hashCode: data, whether a
 * listener is set, and the user location.
 */
public class DentalBookingStatusHeaderModel extends DentalBookingStatusHeaderEpoxyModel implements GeneratedModel<DentalBookingStatusHeaderEpoxyModel.Holder> {
  @Override
  public void addTo(EpoxyController modelCache) {
    super.addTo(modelCache);
    // Records the state that the bind-time checks compare against.
    addWithDebugValidation(modelCache);
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.dental_booking_header_layout;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, Holder object, int position) {
    // Throws if data, listener presence or location changed after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(Holder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  public DentalBookingStatusHeaderModel setData(DentalAppointmentStatusResponse data) {
    onMutation();
    this.data = data;
    return this;
  }

  public DentalBookingStatusHeaderModel setListener(IntimationActionListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  /**
   * Goes through the parent's setUserLocation rather than a field write, so whatever that setter
   * does still runs. onMutation comes first so writes after adding are rejected.
   */
  public DentalBookingStatusHeaderModel updateUserLocation(LatLng userLocation) {
    onMutation();
    super.setUserLocation(userLocation);
    return this;
  }

  @Override
  public void unbind(Holder holder) {
    super.unbind(holder);
  }

  @Override
  public DentalBookingStatusHeaderModel reset() {
    this.data = null;
    this.listener = null;
    // The location is cleared through the same setter before the parent's reset runs.
    super.setUserLocation(null);
    super.reset();
    return this;
  }

  @Override
  public DentalBookingStatusHeaderModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DentalBookingStatusHeaderModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DentalBookingStatusHeaderModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DentalBookingStatusHeaderModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DentalBookingStatusHeaderModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DentalBookingStatusHeaderModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DentalBookingStatusHeaderModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DentalBookingStatusHeaderModel hide() {
    super.hide();
    return this;
  }

  @Override
  public DentalBookingStatusHeaderModel show() {
    super.show();
    return this;
  }

  @Override
  public DentalBookingStatusHeaderModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DentalBookingStatusHeaderModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public String toString() {
    return "DentalBookingStatusHeaderEpoxyModel_{"
        + "data=" + data
        + ", listener=" + listener
        + ", userLocation=" + getUserLocation()
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DentalBookingStatusHeaderModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DentalBookingStatusHeaderModel that = (DentalBookingStatusHeaderModel) o;
    if ((data != null ? !data.equals(that.data) : that.data != null)) {
      return false;
    }
    // Only the presence of a listener counts. Replacing one non-null listener with another leaves
    // the models equal, so the diff sees no change.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    if ((getUserLocation() != null ? !getUserLocation().equals(that.getUserLocation()) : that.getUserLocation() != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four empty slots, each contributing 0
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (data != null ? data.hashCode() : 0);
    // Matches equals: the listener adds 1 when set and 0 when not, never its own hash.
    result = 31 * result + (listener != null ? 1 : 0);
    // LatLng compares by coordinates, so a new object with the same position still counts as
    // equal.
    result = 31 * result + (getUserLocation() != null ? getUserLocation().hashCode() : 0);
    return result;
  }
}
