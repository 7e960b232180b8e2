package app.models;

import android.view.ViewParent;

import androidx.fragment.app.FragmentManager;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import com.melsania.pharmacy.pojo.Order;

import pharmacy.ui.OnTextSelectedListener;

/**
 * Tabs model whose equality covers order, fragmentManager, the store-pickup flag and listener.
 * Changing any of them marks the model as changed.
 */
public class OrderItemDetailsNewEpoxyModel extends PharmacyTabsModel implements GeneratedModel<PharmacyTabsModel.PharmacyTabsViewHolder> {
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, PharmacyTabsViewHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, PharmacyTabsViewHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    public OrderItemDetailsNewEpoxyModel setOrder(Order order) {
        onMutation();
        this.order = order;
        return this;
    }

    @Override
    public OrderItemDetailsNewEpoxyModel reset() {
        this.order = null;
        this.fragmentManager = null;
        // The pickup flag lives in the superclass and is reset to false through its setter, not
        // set to null.
        super.setStorePickupAvailable(false);
        this.listener = null;
        super.reset();
        return this;
    }

    @Override
    public OrderItemDetailsNewEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public OrderItemDetailsNewEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public OrderItemDetailsNewEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    public OrderItemDetailsNewEpoxyModel setStorePickUpAvailable(boolean storePickUpAvailable) {
        // onMutation must run before the superclass setter so a change after adding is caught.
        onMutation();
        super.setStorePickupAvailable(storePickUpAvailable);
        return this;
    }

    @Override
    public void unbind(PharmacyTabsViewHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OrderItemDetailsNewEpoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        OrderItemDetailsNewEpoxyModel that = (OrderItemDetailsNewEpoxyModel) o;
        if ((this.order != null)? !this.order.equals(that.order) : that.order != null) {
            return false;
        }
        // Unlike the order summary model, fragmentManager and listener are compared with equals.
        // Passing a new listener instance on each build makes the model unequal and causes a
        // rebind.
        if ((this.fragmentManager != null)? !this.fragmentManager.equals(that.fragmentManager) : that.fragmentManager != null) {
            return false;
        }
        if (this.isStorePickupAvailable() != that.isStorePickupAvailable()) {
            return false;
        }
        if ((this.listener != null)? !this.listener.equals(that.listener) : that.listener != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The zero terms only multiply the hash by 31. The fields added below must match the ones
        // compared in equals.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + ((this.order != null)? this.order.hashCode() : 0);
        result = 31 * result + ((this.fragmentManager != null)? this.fragmentManager.hashCode() : 0);
        result = 31 * result + ((this.isStorePickupAvailable()? 1 : 0));
        result = 31 * result + ((this.listener != null)? this.listener.hashCode() : 0);
        return result;
    }

    @Override
    protected PharmacyTabsViewHolder createNewHolder(ViewParent parent) {
        return new PharmacyTabsViewHolder();
    }

    public OrderItemDetailsNewEpoxyModel setFragmentManager(FragmentManager fragmentManager) {
        onMutation();
        this.fragmentManager = fragmentManager;
        return this;
    }

    @Override
    public void handlePostBind(PharmacyTabsViewHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, PharmacyTabsViewHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public OrderItemDetailsNewEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public OrderItemDetailsNewEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public OrderItemDetailsNewEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public String toString() {
        return "OrderItemDetailsNewEpoxyModel_{" +
                "order=" + order +
                ", fragmentManager=" + fragmentManager +
                ", storePickUpAvailable=" + isStorePickupAvailable() +
                ", listerner=" + listener +
                "}" + super.toString();
    }

    @Override
    public OrderItemDetailsNewEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public OrderItemDetailsNewEpoxyModel id(CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public OrderItemDetailsNewEpoxyModel id(CharSequence key1, CharSequence... keys2) {
        super.id(key1, keys2);
        return this;
    }

    @Override
    public OrderItemDetailsNewEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public OrderItemDetailsNewEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public OrderItemDetailsNewEpoxyModel setStoreListener(OnTextSelectedListener listener) {
        // A listener set after the model is added to a controller trips the onMutation check.
        onMutation();
        this.listener = listener;
        return this;
    }
}
