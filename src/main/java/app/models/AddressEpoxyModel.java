package app.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import com.melsania.pharmacy.pojo.Addresse;

/**
 * Address row model: equality and hash add only the address to the superclass fields. setAddress
 * calls onMutation first, so a change after adding to a controller is caught.
 */
public class AddressEpoxyModel extends AddressModel implements GeneratedModel<AddressModel.AddressViewHolder> {
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the state that handlePreBind and handlePostBind later compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AddressEpoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        AddressEpoxyModel that = (AddressEpoxyModel) o;
        // A null address equals only another null address. Otherwise Addresse.equals decides, so
        // it must agree with Addresse.hashCode used below.
        if ((this.address != null)? !this.address.equals(that.address) : that.address != null) {
            return false;
        }
        return true;
    }

    public AddressEpoxyModel setAddress(Addresse address) {
        onMutation();
        this.address = address;
        return this;
    }

    @Override
    protected AddressViewHolder createNewHolder(ViewParent parent) {
        return new AddressViewHolder();
    }

    @Override
    public void handlePostBind(AddressViewHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The zero terms only multiply the hash by 31 and add nothing else.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + ((this.address != null)? this.address.hashCode() : 0);
        return result;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, AddressViewHolder object, int position) {
        // Fails if the model changed between being added and being bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public AddressEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public AddressEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public AddressEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public AddressEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public AddressEpoxyModel id(CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public AddressEpoxyModel id(CharSequence key1, CharSequence... keys2) {
        super.id(key1, keys2);
        return this;
    }

    @Override
    public AddressEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public AddressEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, AddressViewHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, AddressViewHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public AddressEpoxyModel reset() {
        // The address is cleared before the superclass reset, and without onMutation.
        this.address = null;
        super.reset();
        return this;
    }

    @Override
    public String toString() {
        return "AddressEpoxyModel_{" +
                "address=" + address +
                "}" + super.toString();
    }

    @Override
    public AddressEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public AddressEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public AddressEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(AddressViewHolder holder) {
        super.unbind(holder);
    }
}
