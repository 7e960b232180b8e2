package app.reimbursement.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.akzo_reimbursement.pojo.PatientDetail;
import opd.reimbursement.dialog.ChoosePatientDialog;

/**
 * Epoxy model over PatientDetailModel. Equality uses the patient detail plus only whether a
 * listener is present.
 */
public class PatientEpoxyModel extends PatientDetailModel
        implements GeneratedModel<PatientDetailModel.PatientDetailViewHolder> {

    @Override
    public void addTo(EpoxyController modelCache) {
        super.addTo(modelCache);
        // Records the model's state after adding so the pre- and post-bind checks can compare
        // against it.
        addWithDebugValidation(modelCache);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PatientEpoxyModel)) return false;
        if (!super.equals(o)) return false;
        PatientEpoxyModel that = (PatientEpoxyModel) o;
        // Relies on PatientDetail.equals. Two null details compare equal.
        if (patientDetail != null ? !patientDetail.equals(that.patientDetail) : that.patientDetail != null)
            return false;
        // Only the presence of a listener counts. Replacing one listener with another leaves the
        // models equal, so diffing ignores that change.
        if ((listener == null) != (that.listener == null)) return false;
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
        result = 31 * result + (patientDetail != null ? patientDetail.hashCode() : 0);
        // With super hash 1, detail null and a listener set, the result is 31^6 + 1 = 887503682.
        result = 31 * result + (listener != null ? 1 : 0);
        return result;
    }

    @Override
    public void handlePostBind(final PatientDetailViewHolder object, int position) {
        // Throws if the detail or listener changed while binding.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder eph, PatientDetailViewHolder object,
                              int position) {
        // Throws if a setter ran between adding the model and binding it.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    protected PatientDetailViewHolder createNewHolder(ViewParent parent) {
        return new PatientDetailViewHolder() ;
    }

    @Override
    public PatientEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public PatientEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public PatientEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public PatientEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public PatientEpoxyModel id(CharSequence key1, long id) {
        super.id(key1, id);
        return this;
    }

    @Override
    public PatientEpoxyModel id(CharSequence key1, CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public PatientEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public PatientEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public PatientEpoxyModel setListener(ChoosePatientDialog.PatientSelectionListener listener) {
        // onMutation precedes the write, so a change to an already added model is reported before
        // the listener is replaced.
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public PatientEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public PatientEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public PatientEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public PatientEpoxyModel reset() {
        // Both fields are cleared before the base reset, so a reused model equals a freshly built
        // one.
        patientDetail = null;
        listener = null;
        super.reset();
        return this;
    }

    @Override
    public void unbind(PatientDetailViewHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
                                         PatientDetailViewHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, PatientDetailViewHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public String toString() {
        return "PatientEpoxyModel_{" + "patientDetail=" + patientDetail +
                ", listener=" + listener  +
                "}" + super.toString();
    }

    public PatientEpoxyModel setPatientDetail(PatientDetail patientDetail) {
        // Like the other setters, this calls onMutation before the assignment so a model already
        // in a controller is not silently changed.
        onMutation();
        this.patientDetail = patientDetail;
        return this;
    }
}
