package app.reimbursement.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import claims.epoxy.ClaimStatusFormModel;

/**
 * Epoxy model over PatientEditBase. Equality uses the patient name, plus only whether a listener
 * is present.
 */
public class PatientEditEpoxyModel extends PatientEditBase
    implements GeneratedModel<PatientEditBase.PatientEditHolder> {

  @Override
  public void addTo(EpoxyController modelCache) {
    super.addTo(modelCache);
    // Records the model's state after adding so the pre- and post-bind checks can compare against
    // it.
    addWithDebugValidation(modelCache);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PatientEditEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PatientEditEpoxyModel that = (PatientEditEpoxyModel) o;
    if (patientName != null ? !patientName.equals(that.patientName) : that.patientName != null) {
      return false;
    }
    // Only null versus non-null counts here. Swapping one listener for another leaves the models
    // equal, so diffing does not see that as a change.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four zero-valued terms precede the fields
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (patientName != null ? patientName.hashCode() : 0);
    // A listener contributes 1 and no listener contributes 0. With the name null, super hash 1 and
    // a listener set, the result is 31^6 + 1 = 887503682.
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public void handlePostBind(final PatientEditHolder object, int position) {
    // Throws if the name or listener changed during bind.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder eph, PatientEditHolder object, int position) {
    // Throws if a setter ran after the model was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected PatientEditHolder createNewHolder(ViewParent parent) {
    return new PatientEditHolder();
  }

  @Override
  public PatientEditEpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public PatientEditEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PatientEditEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PatientEditEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PatientEditEpoxyModel id(CharSequence key1, long id) {
    super.id(key1, id);
    return this;
  }

  @Override
  public PatientEditEpoxyModel id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public PatientEditEpoxyModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PatientEditEpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public PatientEditEpoxyModel setListener(ClaimStatusFormModel.Listener listener) {
    // onMutation precedes the assignment, so an illegal change is rejected before the field is
    // altered.
    onMutation();
    this.listener = listener;
    return this;
  }

  public PatientEditEpoxyModel setPatientName(String patientName) {
    onMutation();
    this.patientName = patientName;
    return this;
  }

  @Override
  public PatientEditEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public PatientEditEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PatientEditEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PatientEditEpoxyModel reset() {
    // Clearing both fields makes a reused model match a new one before the base state is reset.
    patientName = null;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(PatientEditHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      PatientEditHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PatientEditHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public String toString() {
    return "PatientEditEpoxyModel_{patientName=" + patientName
        + ", listener=" + listener
        + "}"
        + super.toString();
  }
}
