package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.model.DoctorList;

/**
 * Row model for an OPD doctor profile. equals and hashCode cover the doctor, fragment manager,
 * degree and origin coordinates, so any of them changing makes the row count as changed.
 */
public class OpdDoctorProfileModel extends OpdDoctorProfileEpoxyModel
    implements GeneratedModel<OpdDoctorProfileEpoxyModel.OpdDoctorProfileEpoxyHolder> {

  public OpdDoctorProfileModel() {
    super();
  }

  @Override
  public void unbind(OpdDoctorProfileEpoxyHolder object) {
    super.unbind(object);
  }

  @Override
  public void addTo(@NonNull EpoxyController controller) {
    super.addTo(controller);
    // Must follow super.addTo. With debug validation on, it snapshots the hashed state checked
    // again at bind time.
    addWithDebugValidation(controller);

  }

  @Override
  protected OpdDoctorProfileEpoxyHolder createNewHolder(@NonNull ViewParent parent) {
    return new OpdDoctorProfileEpoxyHolder();
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof OpdDoctorProfileModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OpdDoctorProfileModel that = (OpdDoctorProfileModel) o;
    if (doctor != null ? !doctor.equals(that.doctor) : that.doctor != null) {
      return false;
    }
    // The FragmentManager is part of equality, so handing in a different manager instance makes
    // otherwise identical rows unequal.
    if (fragment != null ? !fragment.equals(that.fragment) : that.fragment != null) {
      return false;
    }
    if (degree != null ? !degree.equals(that.degree) : that.degree != null) {
      return false;
    }
    // Double.equals compares bit patterns, so 0.0 and -0.0 differ and two NaN values are equal. A
    // sign flip on a zero coordinate therefore marks the row as changed.
    if (originLatitude != null ? !originLatitude.equals(that.originLatitude) : that.originLatitude != null) {
      return false;
    }
    if (originLongitude != null ? !originLongitude.equals(that.originLongitude) : that.originLongitude != null) {
      return false;
    }
    return true;
  }

  public OpdDoctorProfileModel setDegree(String degree) {
    // Every setter calls onMutation before assigning, so none may be used once the model has been
    // added to a controller.
    onMutation();
    this.degree = degree;
    return this;

  }

  public OpdDoctorProfileModel setDoctorList(DoctorList doctor) {
    onMutation();
    this.doctor = doctor;
    return this;

  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.layout_opd_doctor_profile;
  }

  public OpdDoctorProfileModel setFragmentManager(FragmentManager fragmentManager) {
    onMutation();
    this.fragment = fragmentManager;
    return this;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four constant zero terms
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // Terms are folded in the same order the fields are compared in equals. A null field
    // contributes 0, so a model with every field null hashes to super.hashCode() times 31^10,
    // wrapping on int overflow.
    result = 31 * result + (doctor != null ? doctor.hashCode() : 0);
    result = 31 * result + (fragment != null ? fragment.hashCode() : 0);
    result = 31 * result + (degree != null ? degree.hashCode() : 0);
    result = 31 * result + (originLatitude != null ? originLatitude.hashCode() : 0);
    result = 31 * result + (originLongitude != null ? originLongitude.hashCode() : 0);
    return result;
  }

  @Override
  public void handlePostBind(OpdDoctorProfileEpoxyHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final OpdDoctorProfileEpoxyHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public OpdDoctorProfileModel hide() {
    super.hide();
    return this;
  }

  @Override
  public OpdDoctorProfileModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OpdDoctorProfileModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OpdDoctorProfileModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OpdDoctorProfileModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OpdDoctorProfileModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public OpdDoctorProfileModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Null is accepted for both coordinates and is kept as-is. Equality treats two null values as
   * equal.
   */
  public OpdDoctorProfileModel setLat(Double lat) {
    onMutation();
    this.originLatitude = lat;
    return this;
  }

  @Override
  public OpdDoctorProfileModel layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public OpdDoctorProfileModel setLng(Double lng) {
    onMutation();
    this.originLongitude = lng;
    return this;
  }

  @Override
  public String toString() {
    return "OpdDoctorProfileEpoxyModel_{"
        + "doctorList=" + doctor
        + ", getSupportFragmentManager=" + fragment
        + ", degree=" + degree
        + ", lat=" + originLatitude
        + ", lng=" + originLongitude
        + "}" + super.toString();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, @NonNull OpdDoctorProfileEpoxyModel.OpdDoctorProfileEpoxyHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, @NonNull OpdDoctorProfileEpoxyModel.OpdDoctorProfileEpoxyHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public OpdDoctorProfileModel reset() {
    // All five fields are nulled before super.reset, matching the null defaults that equals and
    // hashCode treat as empty.
    doctor = null;
    fragment = null;
    degree = null;
    originLatitude = null;
    originLongitude = null;
    super.reset();
    return this;
  }

  @Override
  public OpdDoctorProfileModel show() {
    super.show();
    return this;
  }

  @Override
  public OpdDoctorProfileModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OpdDoctorProfileModel spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }
}
