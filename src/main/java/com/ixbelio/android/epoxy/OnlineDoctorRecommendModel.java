package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.model.DoctorList;

/**
 * Model for a recommended doctor card, keyed on the doctor and the coordinates lat and lng.
 */
public class OnlineDoctorRecommendModel extends OnlineDoctorRecommendEpoxyModel implements GeneratedModel<OnlineDoctorRecommendEpoxyModel.OnlineDoctorRecommendEpoxyHolder> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Ordered after super.addTo so validation records the state of the registered model.
    addWithDebugValidation(controller);
  }

  public OnlineDoctorRecommendModel setDoctorList(DoctorList doctorList) {
    onMutation();
    this.doctor = doctorList;
    return this;
  }

  public OnlineDoctorRecommendModel setLat(double lat) {
    // Coordinates are stored as given, with no range check.
    onMutation();
    this.lat = lat;
    return this;
  }

  public OnlineDoctorRecommendModel setLng(double lng) {
    onMutation();
    this.lng = lng;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.layout_online_visit_sponsored;
  }

  // region handle super.equals/hashCode
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof OnlineDoctorRecommendModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    OnlineDoctorRecommendModel that = (OnlineDoctorRecommendModel) o;
    if (doctor != null ? !doctor.equals(that.doctor) : that.doctor != null) {
      return false;
    }
    // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches the
    // doubleToLongBits hashing below.
    if (Double.compare(that.lat, lat) != 0) {
      return false;
    }
    if (Double.compare(that.lng, lng) != 0) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Must hash exactly the fields compared in equals, in the same order.
    int result = super.hashCode();
    // four empty slots, each contributing zero
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (doctor != null ? doctor.hashCode() : 0);
    long temp;
    temp = Double.doubleToLongBits(lat);
    // This folds the 64-bit pattern into an int by XORing its halves. For lat = 1.0 the bits are
    // 0x3FF0000000000000, which contributes 0x3FF00000 (1072693248). For 0.0 it contributes 0.
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    temp = Double.doubleToLongBits(lng);
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    return result;
  }
  // endregion

  @Override
  protected OnlineDoctorRecommendEpoxyHolder createNewHolder(ViewParent parent) {
    return new OnlineDoctorRecommendEpoxyHolder();
  }

  @Override
  public void handlePostBind(final OnlineDoctorRecommendEpoxyHolder object, int position) {
    // Throws if binding changed doctor, lat or lng.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder controller,
      OnlineDoctorRecommendEpoxyModel.OnlineDoctorRecommendEpoxyHolder object, int position     ) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(OnlineDoctorRecommendEpoxyHolder 
      holder     ) {
    super.unbind(holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, OnlineDoctorRecommendEpoxyHolder 
      holder     ) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, OnlineDoctorRecommendEpoxyHolder 
      holder     ) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public OnlineDoctorRecommendModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OnlineDoctorRecommendModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OnlineDoctorRecommendModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OnlineDoctorRecommendModel id(CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;
  }

  @Override
  public OnlineDoctorRecommendModel id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public OnlineDoctorRecommendModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OnlineDoctorRecommendModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OnlineDoctorRecommendModel show() {
    super.show();
    return this;
  }

  @Override
  public OnlineDoctorRecommendModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OnlineDoctorRecommendModel hide() {
    super.hide();
    return this;
  }


  @Override
  public OnlineDoctorRecommendModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public String toString() {
    return "OnlineDoctorRecommendEpoxyModel_{"
        + "doctorList=" + doctor
        + ", lat=" + lat
        + ", lng=" + lng
        + "}"
        + super.toString();
  }

  @Override
  public OnlineDoctorRecommendModel reset() {
    doctor = null;
    // A reset model has coordinates 0.0, 0.0, which hash to 0 and are equal to another reset
    // model.
    lat = 0.0;
    lng = 0.0;
    super.reset();
    return this;
  }
}
