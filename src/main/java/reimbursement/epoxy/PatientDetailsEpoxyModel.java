package reimbursement.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.melsania.reimbursement.model.Patient;

import patient.PatientCallbacks;

/**
 * Row model for one patient. equals and hashCode cover patient, clickInterface and showIndicator,
 * so a change to any of them makes the Epoxy diff rebind the row.
 */
public class PatientDetailsEpoxyModel extends BasePatientModel implements GeneratedModel<BasePatientModel.PatientHolder> {
  @Override
  public void addTo(EpoxyController controller) {
    // The base add must run first. Debug validation then records this model's state, so a later
    // change to it can be detected.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  protected BasePatientModel.PatientHolder createNewHolder(ViewParent parent) {
    return new BasePatientModel.PatientHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PatientDetailsEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PatientDetailsEpoxyModel that = (PatientDetailsEpoxyModel) o;
    if ((patient != null ? !patient.equals(that.patient) : that.patient != null)) {
      return false;
    }
    // clickInterface is compared with equals, so a fresh callback object counts as a change unless
    // its class defines equality otherwise.
    if ((clickInterface != null ? !clickInterface.equals(that.clickInterface) : that.clickInterface != null)) {
      return false;
    }
    if (showIndicator != that.showIndicator) {
      return false;
    }
    return true;
  }

  @Override
  public void handlePostBind(BasePatientModel.PatientHolder object, int position) {
    // Compares the current hashCode with the one recorded at add time. Every field that bind reads
    // must therefore be part of hashCode.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, BasePatientModel.PatientHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public PatientDetailsEpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each zero step only multiplies by 31. Four of them turn a base hash h into h * 923521 before
    // the fields are mixed in.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (patient != null ? patient.hashCode() : 0);
    result = 31 * result + (clickInterface != null ? clickInterface.hashCode() : 0);
    // showIndicator adds 1 or 0, the same rule equals uses for it.
    result = 31 * result + (showIndicator ? 1 : 0);
    return result;
  }

  @Override
  public PatientDetailsEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PatientDetailsEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PatientDetailsEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PatientDetailsEpoxyModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PatientDetailsEpoxyModel id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public PatientDetailsEpoxyModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  public PatientDetailsEpoxyModel setIpdChoosePatientInterface(
      PatientCallbacks clickInterface) {
    // onMutation runs before the assignment, so a change to a model already added to a controller
    // is caught before the field changes.
    onMutation();
    this.clickInterface = clickInterface;
    return this;

  }

  @Override
  public PatientDetailsEpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BasePatientModel.PatientHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BasePatientModel.PatientHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public PatientDetailsEpoxyModel setPatient(Patient patient) {
    onMutation();
    this.patient = patient;
    return this;

  }

  @Override
  public PatientDetailsEpoxyModel reset() {
    // Fields go back to null and false before the base reset, so a reused model carries none of
    // the earlier patient's state.
    patient = null;
    clickInterface = null;
    showIndicator = false;
    super.reset();
    return this;
  }

  @Override
  public void unbind(BasePatientModel.PatientHolder holder) {
    super.unbind(holder);
  }

  @Override
  public String toString() {
    return "IpdPatientDetailsEpoxyModel_{"
        + "patient=" + patient
        + ", ipdChoosePatientInterface=" + clickInterface
        + ", selectedPatient=" + showIndicator
        + "}"
        + super.toString();
  }

  public PatientDetailsEpoxyModel setSelectedPatient(boolean selectedPatient) {
    onMutation();
    this.showIndicator = selectedPatient;
    return this;

  }

  @Override
  public PatientDetailsEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public PatientDetailsEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PatientDetailsEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

}
