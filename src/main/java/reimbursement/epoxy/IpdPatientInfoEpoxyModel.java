package reimbursement.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.melsania.reimbursement.model.Patient;

/**
 * Epoxy row for the patient info block. The only state it adds to PatientInfoBaseModel is patient,
 * so equals and hashCode must both cover it for change detection to see a new patient.
 */
public class IpdPatientInfoEpoxyModel extends PatientInfoBaseModel
        implements GeneratedModel<PatientInfoBaseModel.PatientInfoHolder> {
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // addWithDebugValidation records the model's state at add time. handlePreBind and
        // handlePostBind compare against that record and throw if the model changed after being
        // added.
        addWithDebugValidation(controller);
    }

    @Override
    protected PatientInfoBaseModel.PatientInfoHolder createNewHolder(ViewParent parent) {
        return new PatientInfoBaseModel.PatientInfoHolder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof IpdPatientInfoEpoxyModel)) {
            return false;
        }
        if (!super.equals(o))
            return false;
        IpdPatientInfoEpoxyModel that = (IpdPatientInfoEpoxyModel) o;
        // This is a null-safe compare, so two models that both lack a patient are equal.
        if (patient != null ? !patient.equals(that.patient) : that.patient != null) {
            return false;
        }
        return true;
    }

    @Override
    public void handlePostBind(PatientInfoBaseModel.PatientInfoHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder controller, PatientInfoBaseModel.PatientInfoHolder holder, int position) {
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public IpdPatientInfoEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // The four zero steps still multiply by 31. With superclass hash h and no patient, the
        // result is h * 31^5, wrapping on int overflow.
        result = 31 * result + (patient != null ? patient.hashCode() : 0);
        return result;
    }

    @Override
    public IpdPatientInfoEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public IpdPatientInfoEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public IpdPatientInfoEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public IpdPatientInfoEpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public IpdPatientInfoEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public IpdPatientInfoEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public IpdPatientInfoEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, PatientInfoBaseModel.PatientInfoHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, PatientInfoBaseModel.PatientInfoHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    public IpdPatientInfoEpoxyModel setPatient(Patient patient) {
        // onMutation runs before the field is written, so a model already added to a controller is
        // stopped before its state changes.
        onMutation();
        this.patient = patient;
        return this;
    }

    @Override
    public IpdPatientInfoEpoxyModel reset() {
        // The patient is cleared before super.reset(), so a reset model carries no patient into
        // its next use.
        patient = null;
        super.reset();
        return this;
    }

    @Override
    public IpdPatientInfoEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public String toString() {
        return "IpdPatientInfoEpoxyModel_{"
                + "patient=" + patient
                + "}" + super.toString();
    }

    @Override
    public IpdPatientInfoEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public IpdPatientInfoEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(PatientInfoBaseModel.PatientInfoHolder holder) {
        super.unbind(holder);
    }
}
