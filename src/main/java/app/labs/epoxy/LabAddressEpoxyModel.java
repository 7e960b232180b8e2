package app.labs.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import app.labs.ui.CartController;

/**
 * Epoxy model over LabInfoItem. The lab name and address are held by the base and reached through
 * its accessors; this class adds labInvoiceInterface.
 */
public class LabAddressEpoxyModel extends LabInfoItem implements GeneratedModel<LabInfoItem.LabInfoHolder> {

    @Override
    public LabAddressEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public LabAddressEpoxyModel spanSizeOverride(SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public void unbind(LabInfoItem.LabInfoHolder object) {
        super.unbind(object);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The base add runs first. Debug validation then records the state that the bind checks
        // compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LabAddressEpoxyModel)) return false;
        if (!super.equals(o)) return false;
        LabAddressEpoxyModel that = (LabAddressEpoxyModel) o;
        // The name and address are compared null-safely through the getters, so two null values
        // count as equal.
        if (getLabName() != null ? !getLabName().equals(that.getLabName()) : that.getLabName() != null) {
            return false;
        }
        if (getLabAddress() != null ? !getLabAddress().equals(that.getLabAddress()) : that.getLabAddress() != null) {
            return false;
        }
        // Presence-only comparison: swapping one non-null listener for another does not make the
        // models unequal.
        if ((labInvoiceInterface == null) != (that.labInvoiceInterface == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals, with the name hashed before the address and the listener
        // adding 1 or 0. Example: with super.hashCode() = 0, both strings null and a listener set,
        // the result is 1.
        int result = super.hashCode();
        // four slots that always contribute 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (getLabName() != null ? getLabName().hashCode() : 0);
        result = 31 * result + (getLabAddress() != null ? getLabAddress().hashCode() : 0);
        result = 31 * result + (labInvoiceInterface != null ? 1 : 0);
        return result;
    }

    @Override
    protected LabInfoItem.LabInfoHolder createNewHolder(ViewParent parent) {
        return new LabInfoItem.LabInfoHolder();
    }

    @Override
    public void handlePostBind(LabInfoItem.LabInfoHolder object, int position) {
        // Fails if the bind changed the model's state.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final LabInfoItem.LabInfoHolder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public LabAddressEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public LabAddressEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public LabAddressEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public LabAddressEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public LabAddressEpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public LabAddressEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public LabAddressEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * A setter without the "set" prefix. It calls onMutation and then stores the value through the
     * base setter.
     */
    public LabAddressEpoxyModel labAddress(String labAddress) {
        this.onMutation();
        super.setLabAddress(labAddress);
        return this;
    }

    public LabAddressEpoxyModel setLabInvoiceInterface(CartController.CartActionListener labInvoiceInterface) {
        // onMutation precedes the assignment so that changes after adding are reported.
        this.onMutation();
        this.labInvoiceInterface = labInvoiceInterface;
        return this;
    }

    @Override
    public String toString() {
        return "LabAddressEpoxyModel_{"
                + "labName=" + getLabName()
                + ", labAddress=" + getLabAddress()
                + ", labInvoiceInterface=" + labInvoiceInterface
                + "}"
                + super.toString();
    }

    public LabAddressEpoxyModel labName(String labName) {
        // Same order as labAddress: report the mutation first, then write through the base setter.
        this.onMutation();
        super.setLabName(labName);
        return this;
    }

    @Override
    public LabAddressEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeightPx, int visibleWidthPx, LabInfoItem.LabInfoHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, LabInfoItem.LabInfoHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public LabAddressEpoxyModel reset() {
        // The base-held strings and the listener are all cleared before the base reset, leaving
        // every field null.
        super.setLabName(null);
        super.setLabAddress(null);
        labInvoiceInterface = null;
        super.reset();
        return this;
    }

    @Override
    public LabAddressEpoxyModel show() {
        super.show();
        return this;
    }
}
