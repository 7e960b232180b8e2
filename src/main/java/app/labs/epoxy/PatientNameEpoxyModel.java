package app.labs.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import app.labs.ui.CartController;

/**
 * Epoxy model over PatientEditItem. The name and the editable flag are held by the base and
 * reached only through its accessors; this class adds labInvoiceInterface.
 */
public class PatientNameEpoxyModel extends PatientEditItem implements GeneratedModel<PatientEditItem.PatientEditHolder> {

    @Override
    public PatientNameEpoxyModel reset() {
        // Reset goes through the base setters and returns editable to false, then clears the
        // listener, and only then runs the base reset.
        super.setName(null);
        super.setEditable(false);
        labInvoiceInterface = null;
        super.reset();
        return this;
    }

    @Override
    public PatientNameEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public PatientNameEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    public PatientNameEpoxyModel setShowEditButton(boolean showEditButton) {
        // The show-edit-button value and getEditable() are the same flag. onMutation runs before it
        // is stored.
        this.onMutation();
        super.setEditable(showEditButton);
        return this;
    }

    @Override
    public PatientNameEpoxyModel spanSizeOverride(SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public void unbind(PatientEditItem.PatientEditHolder object) {
        super.unbind(object);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PatientNameEpoxyModel)) return false;
        if (!super.equals(o)) return false;
        PatientNameEpoxyModel that = (PatientNameEpoxyModel) o;
        // The comparison goes through the getters because the values live in the base. Two null
        // names are equal.
        if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
            return false;
        }
        if (getEditable() != that.getEditable()) {
            return false;
        }
        // The listener counts only by presence, so replacing one non-null listener with another
        // leaves the models equal.
        if ((labInvoiceInterface == null) != (that.labInvoiceInterface == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals. Example: with super.hashCode() = 0, a null name, editable true and a
        // listener set, the result is 1 × 31 + 1 = 32.
        int result = super.hashCode();
        // four slots that always contribute 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        result = 31 * result + (getEditable() ? 1 : 0);
        result = 31 * result + (labInvoiceInterface != null ? 1 : 0);
        return result;
    }

    @Override
    protected PatientEditItem.PatientEditHolder createNewHolder(ViewParent parent) {
        return new PatientEditItem.PatientEditHolder();
    }

    @Override
    public void handlePostBind(PatientEditItem.PatientEditHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final PatientEditItem.PatientEditHolder object, final int position) {
        // Fails if the model changed between being added and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public PatientNameEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public PatientNameEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public PatientNameEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public PatientNameEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public PatientNameEpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public PatientNameEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public String toString() {
        return "PatientNameEpoxyModel_{"
                + "patientName=" + getName()
                + ", showEditButton=" + getEditable()
                + ", labInvoiceInterface=" + labInvoiceInterface
                + "}"
                + super.toString();
    }

    @Override
    public PatientNameEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    public PatientNameEpoxyModel setLabInvoiceInterface(CartController.CartActionListener labInvoiceInterface) {
        // onMutation comes first, even though a different non-null listener does not alter
        // equality.
        this.onMutation();
        this.labInvoiceInterface = labInvoiceInterface;
        return this;
    }

    @Override
    public PatientNameEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeightPx, int visibleWidthPx, PatientEditItem.PatientEditHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, PatientEditItem.PatientEditHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    public PatientNameEpoxyModel setPatientName(String patientName) {
        // The name is stored through the base setter after onMutation has been called.
        this.onMutation();
        super.setName(patientName);
        return this;
    }
}
