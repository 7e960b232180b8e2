package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.ixbelio.android.model.Relative;

import app.dialogs2.IntimationChoosePatientDialog;

/**
 * Equality covers the patient detail by value and the selection listener only by presence.
 */
public class IntimationPatientEpoxyModel extends PatientDetailModel
    implements com.airbnb.epoxy.GeneratedModel<PatientDetailModel.PatientDetailHolder> {

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // Add first, then capture hashCode as the baseline for the bind checks.
    addWithDebugValidation(modelCollector);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (!(o instanceof IntimationPatientEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    IntimationPatientEpoxyModel that = (IntimationPatientEpoxyModel) o;
    // Null-safe: two null details are equal. Otherwise the result rests on Relative.equals.
    if (patientDetail != null ? !patientDetail.equals(that.patientDetail)
        : that.patientDetail != null) {
      return false;
    }
    // Only the listener's null-ness counts. Another non-null listener leaves the model equal to
    // the old one for diffing.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }

    return true;

  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each zero term only multiplies by 31.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // The hash follows the same order as equals: detail hash or 0, then listener as 1 or 0.
    // Example: base 1, detail hash 2, listener set gives ((923521·31)+2)·31+1 = 887503868.
    result = 31 * result + (patientDetail != null ? patientDetail.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  protected PatientDetailHolder createNewHolder(ViewParent parent) {
    return new PatientDetailHolder();
  }

  @Override
  public void handlePostBind(
      PatientDetailHolder object,
      int position) {
    // Throws if bind changed a field that hashCode covers.
    validateStateHasNotChangedSinceAdded(
        "The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(
      com.airbnb.epoxy.EpoxyViewHolder holder,
      PatientDetailHolder object,
      int position) {
    // Throws if a field changed after adding and before binding.
    validateStateHasNotChangedSinceAdded(
        "The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public IntimationPatientEpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public IntimationPatientEpoxyModel id(
      long id) {
    super.id(id);
    return this;
  }

  @Override
  public IntimationPatientEpoxyModel id(
      long id1,
      long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public IntimationPatientEpoxyModel id(
      CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public IntimationPatientEpoxyModel id(
      CharSequence key,
      long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public IntimationPatientEpoxyModel id(
      CharSequence key1,
      CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public IntimationPatientEpoxyModel id(
      Number... keys) {
    super.id(keys);
    return this;
  }

  @Override
  public IntimationPatientEpoxyModel layout(
      int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public IntimationPatientEpoxyModel patientSelectListener(
      IntimationChoosePatientDialog.IntimationPatientSelectionListener patientSelectListener) {
    // Runs ahead of the assignment, and throws outside interceptors once the model has been added
    // to a controller.
    onMutation();
    this.listener = patientSelectListener;
    return this;
  }

  @Override
  public String toString() {
    return "IntimationPatientEpoxyModel_{"
        + "patientDetail=" + patientDetail
        + ", listener=" + listener
        + "}"
        + super.toString();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PatientDetailHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth,
        object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PatientDetailHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public IntimationPatientEpoxyModel patientDetail(Relative patientDetail) {
    onMutation();
    this.patientDetail = patientDetail;
    return this;
  }

  @Override
  public IntimationPatientEpoxyModel reset() {
    // Fields are cleared before super.reset, so the model returns to a new instance's state.
    patientDetail = null;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public IntimationPatientEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public IntimationPatientEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public IntimationPatientEpoxyModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(PatientDetailHolder holder) {
    super.unbind(holder);
  }
}
