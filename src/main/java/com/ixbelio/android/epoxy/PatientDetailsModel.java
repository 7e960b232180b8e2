package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.model.Patient;
import app.ui.listeners.PatientActionCallback;

/**
 * Row for one patient. selectedPatientId, listener and patient all take part in equals and
 * hashCode.
 */
public class PatientDetailsModel extends PatientDetailsEpoxyModel implements GeneratedModel<PatientDetailsEpoxyModel.PatientDetailEpoxyHolder> {
  @Override
  public void addTo(EpoxyController modelCache) {
    super.addTo(modelCache);
    addWithDebugValidation(modelCache);
  }

  @Override
  protected PatientDetailEpoxyHolder createNewHolder(ViewParent parent) {
    return new PatientDetailEpoxyHolder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.layout_patient;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder,
      PatientDetailsEpoxyModel.PatientDetailEpoxyHolder object, int position) {
    // Throws if the id, listener or patient changed after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(PatientDetailsEpoxyModel.PatientDetailEpoxyHolder object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      PatientDetailsEpoxyModel.PatientDetailEpoxyHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      PatientDetailsEpoxyModel.PatientDetailEpoxyHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * setPatientId stores into selectedPatientId.
   */
  public PatientDetailsModel setPatientId(int patientId) {
    onMutation();
    this.selectedPatientId = patientId;
    return this;
  }

  /**
   * setAddPatientDetailInterface stores into listener.
   */
  public PatientDetailsModel setAddPatientDetailInterface(
      PatientActionCallback addPatientDetailInterface) {
    onMutation();
    this.listener = addPatientDetailInterface;
    // The listener is compared with its own equals, not just checked for null. Passing a new
    // callback object on each build can therefore make the model unequal and force a rebind.
    return this;
  }

  public PatientDetailsModel setPatient(Patient patient) {
    onMutation();
    this.patient = patient;
    return this;
  }

  @Override
  public void unbind(PatientDetailsEpoxyModel.PatientDetailEpoxyHolder holder) {
    super.unbind(holder);
  }

  @Override
  public PatientDetailsModel reset() {
    // After reset, selectedPatientId is 0, which cannot be told apart from an id explicitly set to
    // 0.
    this.selectedPatientId = 0;
    this.listener = null;
    this.patient = null;
    super.reset();
    return this;
  }

  @Override
  public PatientDetailsModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PatientDetailsModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PatientDetailsModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PatientDetailsModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PatientDetailsModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PatientDetailsModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PatientDetailsModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PatientDetailsModel hide() {
    super.hide();
    return this;
  }

  @Override
  public PatientDetailsModel show() {
    super.show();
    return this;
  }

  @Override
  public PatientDetailsModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PatientDetailsModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public String toString() {
    return "PatientDetailsEpoxyModel_{"
        + "patientId=" + selectedPatientId
        + ", addPatientDetailInterface=" + listener
        + ", patient=" + patient
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PatientDetailsModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PatientDetailsModel that = (PatientDetailsModel) o;
    if (selectedPatientId != that.selectedPatientId) {
      return false;
    }
    if ((listener != null ? !listener.equals(that.listener) : that.listener != null)) {
      return false;
    }
    if ((patient != null ? !patient.equals(that.patient) : that.patient != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Any field compared in equals must also be folded in here.
    int result = super.hashCode();
    // four empty slots, each contributing 0
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // With super.hashCode() 0, selectedPatientId 7 and listener and patient null, the result is 7
    // × 31^2 = 6,727.
    result = 31 * result + selectedPatientId;
    result = 31 * result + (listener != null ? listener.hashCode() : 0);
    result = 31 * result + (patient != null ? patient.hashCode() : 0);
    return result;
  }
}
