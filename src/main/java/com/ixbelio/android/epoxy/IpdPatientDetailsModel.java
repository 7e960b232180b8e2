package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import app.ui.listeners.PatientListCallback;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.model.Patient;

/**
 * Patient row model. Unlike the blood sugar model, this one compares the listener itself and not
 * just whether it is set.
 */
public class IpdPatientDetailsModel extends IpdPatientDetailsEpoxyModel
        implements com.airbnb.epoxy.GeneratedModel<IpdPatientDetailsEpoxyModel.IpdPatientDetailsEpoxyHolder> {
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    protected IpdPatientDetailsEpoxyHolder createNewHolder(ViewParent parent) {
        return new IpdPatientDetailsEpoxyHolder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof IpdPatientDetailsModel)) {
            return false;
        }

        if (!super.equals(o)) {
            return false;
        }

        // Null on both sides counts as equal for patient and listener; null on only one side
        // counts as different.
        IpdPatientDetailsModel that = (IpdPatientDetailsModel) o;

        if (patient != null ? !patient.equals(that.patient) : that.patient != null) {
            return false;
        }
        // Unless PatientListCallback defines its own equals, handing in a new callback instance
        // makes the models unequal.
        return !(listener != null ? !listener.equals(that.listener) : that.listener != null);
    }

    @Override
    public void handlePostBind(IpdPatientDetailsEpoxyHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyHolder, IpdPatientDetailsEpoxyHolder holder, int position) {
        // This fails if patient or listener changed after addTo and before binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_ipd_patient;
    }

    @Override
    public IpdPatientDetailsModel hide() {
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
        result = 31 * result + (patient != null ? patient.hashCode() : 0);
        // The listener is hashed by its own hashCode to stay consistent with the equals check
        // above.
        result = 31 * result + (listener != null ? listener.hashCode() : 0);
        return result;
    }

    @Override
    public IpdPatientDetailsModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public IpdPatientDetailsModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public IpdPatientDetailsModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public IpdPatientDetailsModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public IpdPatientDetailsModel id(CharSequence key, CharSequence... keys) {
        super.id(key, keys);
        return this;
    }

    @Override
    public IpdPatientDetailsModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * The setter name differs from the field: it stores into listener, and toString prints that
     * field as ipdChoosePatientInterface.
     */
    public IpdPatientDetailsModel setIpdChoosePatientInterface(PatientListCallback listener) {
        // onMutation runs before the field is replaced.
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public IpdPatientDetailsModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewVisibleHeight, int totalViewVisibleWidth, IpdPatientDetailsEpoxyHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewVisibleHeight, totalViewVisibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, IpdPatientDetailsEpoxyHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    public IpdPatientDetailsModel setPatient(Patient patient) {
        onMutation();
        this.patient = patient;
        return this;
    }

    @Override
    public IpdPatientDetailsModel reset() {
        // Patient and listener are cleared before the parent reset, so a reset model keeps no
        // callback reference.
        patient = null;
        listener = null;
        super.reset();
        return this;
    }

    @Override
    public String toString() {
        return "IpdPatientDetailsEpoxyModel_{" +
                "patient=" + patient +
                ", ipdChoosePatientInterface=" + listener +
                "}" + super.toString();
    }

    @Override
    public IpdPatientDetailsModel show() {
        super.show();
        return this;
    }

    @Override
    public IpdPatientDetailsModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public IpdPatientDetailsModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(IpdPatientDetailsEpoxyHolder holder) {
        super.unbind(holder);
    }
}
