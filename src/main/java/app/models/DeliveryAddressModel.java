package app.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.melsania.pharmacy.pojo.AddressDetail;

/**
 * Epoxy model for the address view that AddressModel2 binds. addressDetail is the only state it
 * adds to equality and hashing.
 */
public class DeliveryAddressModel extends AddressModel2 implements GeneratedModel<AddressModel2.AddressHolder> {
    /**
     * After bind, this throws if addressDetail changed during the bind call.
     */
    @Override
    public void handlePostBind(AddressHolder object, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    /**
     * Before bind, this throws if addressDetail changed after the model was added to the
     * controller.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder controller, AddressHolder addressHolder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    /**
     * The id, layout, show, hide and spanSizeOverride overrides only delegate and narrow the
     * return type for chaining.
     */
    @Override
    public DeliveryAddressModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public DeliveryAddressModel id(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    @Override
    public DeliveryAddressModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public DeliveryAddressModel id(CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    @Override
    public DeliveryAddressModel id(CharSequence charSequence, CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public DeliveryAddressModel id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public DeliveryAddressModel layout(int i) {
        super.layout(i);
        return this;
    }

    @Override
    public DeliveryAddressModel show() {
        super.show();
        return this;
    }

    @Override
    public DeliveryAddressModel show(boolean z) {
        super.show(z);
        return this;
    }

    @Override
    public DeliveryAddressModel hide() {
        super.hide();
        return this;
    }

    @Override
    public DeliveryAddressModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback cVar) {
        super.spanSizeOverride(cVar);
        return this;
    }

    /**
     * super.addTo must come first. addWithDebugValidation then records the hash that later bind
     * checks compare with.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * onMutation runs before assignment, so a model already added to a controller cannot take a
     * new address unnoticed.
     */
    public DeliveryAddressModel setAddressDetail(AddressDetail addressDetail) {
        onMutation();
        this.addressDetail = addressDetail;
        return this;
    }

    @Override
    public String toString() {
        return "DeliveryAddressEpoxyModel_{addressDetail=" + this.addressDetail + "}" + super.toString();
    }

    @Override
    public void unbind(AddressHolder addressHolder) {
        super.unbind(addressHolder);
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, AddressHolder addressHolder) {
        super.onVisibilityChanged(f, f2, i, i2, addressHolder);
    }

    @Override
    public void onVisibilityStateChanged(int i, AddressHolder addressHolder) {
        super.onVisibilityStateChanged(i, addressHolder);
    }

    /**
     * addressDetail is cleared before super.reset.
     */
    @Override
    public DeliveryAddressModel reset() {
        this.addressDetail = null;
        super.reset();
        return this;
    }

    @Override
    protected AddressHolder createNewHolder(ViewParent viewParent) {
        return new AddressHolder();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DeliveryAddressModel) || !super.equals(obj)) {
            return false;
        }
        DeliveryAddressModel deliveryAddressModel = (DeliveryAddressModel) obj;
        // A null addressDetail equals only null. Otherwise AddressDetail.equals decides.
        AddressDetail addressDetail = this.addressDetail;
        AddressDetail addressDetail2 = deliveryAddressModel.addressDetail;
        if (addressDetail != null) {
            if (!addressDetail.equals(addressDetail2)) {
                return false;
            }
        } else if (addressDetail2 != null) {
            return false;
        }
        return true;
    }

    /**
     * The + 0 terms leave super.hashCode() * 31^5 + addressDetail. Example: super 1, address hash
     * 5 gives 28,629,151 + 5 = 28,629,156.
     */
    @Override
    public int hashCode() {
        return ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (this.addressDetail != null ? this.addressDetail.hashCode() : 0);
    }
}
