package app.labs.epoxy;

import android.view.ViewParent;

import app.labs.ui.CartController;

/**
 * Epoxy model over InvoiceAddressModel. The address, address type and edit-button flag are read
 * and written through the parent's getters and setters, and the cart listener is assigned
 * directly.
 */
public class DeliveryAddressModel extends InvoiceAddressModel
        implements com.airbnb.epoxy.GeneratedModel<InvoiceAddressModel.InvoiceAddressHolder> {

    @Override
    public DeliveryAddressModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight,
                                    float percentVisibleWidth,
                                    int visibleHeight,
                                    int visibleWidth,
                                    InvoiceAddressHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, InvoiceAddressHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public DeliveryAddressModel reset() {
        // reset writes through the parent's setters without calling onMutation. It restores a null
        // address, a null type, a hidden edit button and no listener before super.reset runs.
        super.setAddress(null);
        super.setAddressType(null);
        super.setEditVisible(false);
        this.labInvoiceInterface = null;
        super.reset();
        return this;
    }

    @Override
    public DeliveryAddressModel show() {
        super.show();
        return this;
    }

    @Override
    public DeliveryAddressModel show(boolean show) {
        super.show(show);
        return this;
    }

    public DeliveryAddressModel setShowEditButton(boolean showEditButton) {
        // onMutation comes before the write so Epoxy can reject changes made after the model was
        // added.
        onMutation();
        super.setEditVisible(showEditButton);
        return this;
    }

    @Override
    public DeliveryAddressModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override

    public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder viewHolder, final InvoiceAddressHolder holder, final int position) {
        // Fails if the hash differs from the one recorded in addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }


    @Override
    public void handlePostBind(final InvoiceAddressHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }


    @Override
    public void unbind(InvoiceAddressHolder holder) {
        super.unbind(holder);
    }

    @Override
    protected InvoiceAddressHolder createNewHolder(ViewParent parent) {
        return new InvoiceAddressHolder();
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeliveryAddressModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        DeliveryAddressModel that = (DeliveryAddressModel) o;
        // Address, type and edit flag are compared through the getters, so equality follows
        // whatever the parent returns.
        if (getAddress() != null ? !getAddress().equals(that.getAddress()) : that.getAddress() != null) {
            return false;
        }
        if (getAddressType() != null ? !getAddressType().equals(that.getAddressType()) : that.getAddressType() != null) {
            return false;
        }
        if (getEditVisible() != that.getEditVisible()) {
            return false;
        }
        // The listener is compared only on whether it is set. Replacing one listener with another
        // leaves the models equal, so Epoxy sees no change and does not rebind for it.
        if ((labInvoiceInterface == null) != (that.labInvoiceInterface == null)) {
            return false;
        }
        return true;
    }
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // These four constant zero terms only multiply the super hash by 31 each.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (getAddress() != null ? getAddress().hashCode() : 0);
        result = 31 * result + (getAddressType() != null ? getAddressType().hashCode() : 0);
        result = 31 * result + (getEditVisible() ? 1 : 0);
        // Mirrors equals by adding 1 when a listener is set and 0 when none is. Hashing the
        // listener object itself would let equal models produce different hashes.
        result = 31 * result + (labInvoiceInterface != null ? 1 : 0);
        return result;
    }
    @Override
    public DeliveryAddressModel hide() {
        super.hide();
        return this;
    }
    @Override
    public DeliveryAddressModel id(long id) {
        super.id(id);
        return this;
    }
    @Override
    public String toString() {
        return "DeliveryAddressEpoxyModel_{" +
                "address=" + getAddress() +
                ", addressType=" + getAddressType() +
                ", showEditButton=" + getEditVisible() +
                ", labInvoiceInterface=" + labInvoiceInterface +
                "}" + super.toString();
    }

    @Override
    public DeliveryAddressModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }
    @Override
    public DeliveryAddressModel id(CharSequence key) {
        super.id(key);
        return this;
    }
    @Override
    public DeliveryAddressModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }
    @Override
    public DeliveryAddressModel id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }


    @Override
    public DeliveryAddressModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    public DeliveryAddressModel setLabInvoiceInterface(CartController.CartActionListener labInvoiceInterface) {
        onMutation();
        this.labInvoiceInterface = labInvoiceInterface;
        return this;
    }

    /**
     * Like setShowEditButton, this calls onMutation before delegating to the inherited setter.
     */
    public DeliveryAddressModel setAddress2(String address) {
        onMutation();
        super.setAddress(address);
        return this;
    }


    public DeliveryAddressModel setAddressType2(String addressType) {
        onMutation();
        super.setAddressType(addressType);
        return this;
    }
}
