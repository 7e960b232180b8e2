package app.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import com.melsania.pharmacy.pojo.Order;

import app.listeners.StoreListListener;

/**
 * Order summary model whose setters call onMutation before assigning, so a change made after the
 * model was added to a controller is caught. equals and hashCode cover order and whether a
 * listener is set.
 */
public class OrderItemDetailsEpoxyModel extends OrderSummaryModel implements GeneratedModel<OrderSummaryModel.OrderSummaryViewHolder> {
    @Override
    public OrderItemDetailsEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(OrderSummaryViewHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Adding with debug validation records the model's state, which the pre- and post-bind
        // checks compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OrderItemDetailsEpoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        OrderItemDetailsEpoxyModel that = (OrderItemDetailsEpoxyModel) o;
        if ((this.order != null)? !this.order.equals(that.order) : that.order != null) {
            return false;
        }
        // The listener is compared only by null-ness, so replacing one listener with another keeps
        // the models equal and does not trigger a rebind. hashCode below uses the same 1/0 rule to
        // stay consistent.
        if ((this.addressChooserListener == null) != (that.addressChooserListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // These zero terms only multiply the hash by 31. Removing them changes hash values but not
        // which models are equal.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + ((this.order != null)? this.order.hashCode() : 0);
        result = 31 * result + (((this.addressChooserListener != null)? 1 : 0));
        return result;
    }

    public OrderItemDetailsEpoxyModel setAddressChooserListener(StoreListListener addressChooserListener) {
        onMutation();
        this.addressChooserListener = addressChooserListener;
        return this;
    }

    @Override
    protected OrderSummaryViewHolder createNewHolder(ViewParent parent) {
        return new OrderSummaryViewHolder();
    }

    @Override
    public void handlePostBind(OrderSummaryViewHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, OrderSummaryViewHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public OrderItemDetailsEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public OrderItemDetailsEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public OrderItemDetailsEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public OrderItemDetailsEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public OrderItemDetailsEpoxyModel id(CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public OrderItemDetailsEpoxyModel id(CharSequence key1, CharSequence... keys2) {
        super.id(key1, keys2);
        return this;
    }

    @Override
    public OrderItemDetailsEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public OrderItemDetailsEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public String toString() {
        return "OrderItemDetailsEpoxyModel_{" +
                "order=" + order +
                ", addressChooserListerner=" + addressChooserListener +
                "}" + super.toString();
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, OrderSummaryViewHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, OrderSummaryViewHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    public OrderItemDetailsEpoxyModel setOrder(Order order) {
        onMutation();
        this.order = order;
        return this;
    }

    @Override
    public OrderItemDetailsEpoxyModel reset() {
        // Fields are cleared before the superclass reset runs, and without onMutation.
        this.order = null;
        this.addressChooserListener = null;
        super.reset();
        return this;
    }

    @Override
    public OrderItemDetailsEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public OrderItemDetailsEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }
}
