package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import androidx.fragment.app.FragmentManager;

import com.ixbelio.android.R;
import com.ixbelio.android.activity.ConsultationSearchClickListener;
import com.ixbelio.android.model.DoctorList;

/**
 * Epoxy model for the online visit pay row. Every setter calls onMutation before assigning, so a
 * change made after the model was added to a controller is rejected rather than drifting from the
 * state Epoxy diffed. A new field must go into equals, hashCode, toString and reset together, or
 * changes to it will not cause a rebind.
 */
public class OnlineVisitPayNewModel extends OnlineVisitPayEpoxyModel
    implements com.airbnb.epoxy.GeneratedModel<OnlineVisitPayEpoxyModel.OnlineVisitPayEpoxyHolder> {

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      OnlineVisitPayEpoxyModel.OnlineVisitPayEpoxyHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, OnlineVisitPayEpoxyModel.OnlineVisitPayEpoxyHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * The debug state is recorded after super.addTo, so later bind checks compare against the values
   * present when the model was added.
   */
  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Epoxy uses this equality to decide whether the row needs a rebind. A difference in any field
   * checked here triggers one.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OnlineVisitPayNewModel)) return false;
    if (!super.equals(o)) return false;
    OnlineVisitPayNewModel that = (OnlineVisitPayNewModel) o;
    if (label != null ? !label.equals(that.label) : that.label != null) {
      return false;
    }
    if (doctor != null ? !doctor.equals(that.doctor) : that.doctor != null) {
      return false;
    }
    if (fragmentManager != null ? !fragmentManager.equals(that.fragmentManager) : that.fragmentManager != null) {
      return false;
    }
    if (note != null ? !note.equals(that.note) : that.note != null) {
      return false;
    }
    // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0. This matches
    // the bit-based hash of lat and lng below.
    if (Double.compare(that.lat, lat) != 0) {
      return false;
    }
    if (Double.compare(that.lng, lng) != 0) {
      return false;
    }
    if (listener != null ? !listener.equals(that.listener) : that.listener != null) {
      return false;
    }
    if (labOrderId != that.labOrderId) {
      return false;
    }
    if (labPatientName != null ? !labPatientName.equals(that.labPatientName) : that.labPatientName != null) {
      return false;
    }
    // labAllowSearch is a Boolean, so null and false are distinct states and compare unequal.
    if (labAllowSearch != null ? !labAllowSearch.equals(that.labAllowSearch) : that.labAllowSearch != null) {
      return false;
    }
    if (consultNow != that.consultNow) {
      return false;
    }
    return insertId == that.insertId;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.layout_online_visit_pay_new;
  }

  @Override
  protected OnlineVisitPayEpoxyModel.OnlineVisitPayEpoxyHolder createNewHolder(ViewParent parent) {
    return new OnlineVisitPayEpoxyModel.OnlineVisitPayEpoxyHolder();
  }

  @Override
  public int hashCode() {
    // Fields are mixed in the same order equals checks them. After the four bare multiplications,
    // a parent hash h stands at h * 923521 (31^4).
    int result = super.hashCode();
    // four empty slots keep the hash layout of the generated model
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result + (label != null ? label.hashCode() : 0);
    result = 31 * result + (doctor != null ? doctor.hashCode() : 0);
    result = 31 * result + (fragmentManager != null ? fragmentManager.hashCode() : 0);
    result = 31 * result + (note != null ? note.hashCode() : 0);
    long temp;
    // The 64 bits are folded into an int by XORing the high and low halves. 0.0 gives 0, while
    // -0.0 gives 0x80000000, so the two hash apart just as they compare apart.
    temp = Double.doubleToLongBits(lat);
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    temp = Double.doubleToLongBits(lng);
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    result = 31 * result + (listener != null ? listener.hashCode() : 0);
    result = 31 * result + labOrderId;
    result = 31 * result + (labPatientName != null ? labPatientName.hashCode() : 0);
    result = 31 * result + (labAllowSearch != null ? labAllowSearch.hashCode() : 0);
    result = 31 * result + (consultNow ? 1 : 0);
    result = 31 * result + insertId;
    return result;
  }

  @Override
  public void handlePostBind(OnlineVisitPayEpoxyModel.OnlineVisitPayEpoxyHolder object, int position) {
    // Throws if bind code changed any field, because the row would no longer match what was
    // diffed.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder viewHolder,
      final OnlineVisitPayEpoxyModel.OnlineVisitPayEpoxyHolder object, final int position) {
    // Throws if a setter ran after addTo but before this bind. The position identifies the row in
    // the message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public OnlineVisitPayNewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public OnlineVisitPayNewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OnlineVisitPayNewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OnlineVisitPayNewModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OnlineVisitPayNewModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OnlineVisitPayNewModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public OnlineVisitPayNewModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OnlineVisitPayNewModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OnlineVisitPayNewModel show() {
    super.show();
    return this;
  }

  @Override
  public OnlineVisitPayNewModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OnlineVisitPayNewModel spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(OnlineVisitPayEpoxyModel.OnlineVisitPayEpoxyHolder object) {
    super.unbind(object);
  }

  @Override
  public String toString() {
    return "OnlineVisitPayEpoxyModel_{"
        + "screenName=" + label
        + ", doctorList=" + doctor
        + ", getSupportFragmentManager=" + fragmentManager
        + ", type=" + note
        + ", lat=" + lat
        + ", lng=" + lng
        + ", consultationSearchClickListener=" + listener
        + ", labOrderId=" + labOrderId
        + ", labPatientName=" + labPatientName
        + ", labAllowSearch=" + labAllowSearch
        + ", isActive=" + consultNow
        + ", insertId=" + insertId
        + "}"
        + super.toString();
  }

  /**
   * Fields return to Java defaults before super.reset, so a reused model starts with labOrderId
   * and insertId at 0, isActive false and every reference null.
   */
  @Override
  public OnlineVisitPayNewModel reset() {
    label = null;
    doctor = null;
    fragmentManager = null;
    note = null;
    lat = 0.0;
    lng = 0.0;
    listener = null;
    labOrderId = 0;
    labPatientName = null;
    labAllowSearch = null;
    consultNow = false;
    insertId = 0;
    super.reset();
    return this;
  }

  public OnlineVisitPayNewModel setConsultationSearchClickListener(
      ConsultationSearchClickListener consultationSearchClickListener) {
    this.onMutation();
    this.listener = consultationSearchClickListener;
    return this;
  }

  public OnlineVisitPayNewModel setDoctorList(
      DoctorList doctorList) {
    this.onMutation();
    this.doctor = doctorList;
    return this;
  }

  public OnlineVisitPayNewModel setSupportFragmentManager(
      FragmentManager supportFragmentManager) {
    this.onMutation();
    this.fragmentManager = supportFragmentManager;
    return this;
  }

  public OnlineVisitPayNewModel setActive(boolean active) {
    this.onMutation();
    this.consultNow = active;
    return this;
  }

  public OnlineVisitPayNewModel setLabAllowSearch(Boolean labAllowSearch) {
    this.onMutation();
    this.labAllowSearch = labAllowSearch;
    return this;
  }

  public OnlineVisitPayNewModel setLabOrderId(int labOrderId) {
    this.onMutation();
    this.labOrderId = labOrderId;
    return this;
  }

  public OnlineVisitPayNewModel setLabPatientName(String labPatientName) {
    this.onMutation();
    this.labPatientName = labPatientName;
    return this;
  }

  public OnlineVisitPayNewModel setInsertId(int insertId) {
    this.onMutation();
    this.insertId = insertId;
    return this;
  }

  public OnlineVisitPayNewModel setType(String type) {
    this.onMutation();
    this.note = type;
    return this;
  }
}
