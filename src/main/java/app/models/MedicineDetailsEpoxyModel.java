package app.models;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.melsania.pharmacy.pojo.DeliveryDetails;
import com.melsania.pharmacy.pojo.ExtraCharges;
import com.melsania.pharmacy.pojo.Order;

import java.util.List;

/**
 * Epoxy model for an order card. Equality covers the order field plus delivery details and extra
 * charges. Those two live in OrderCardModel and are read through its getters.
 */
public class MedicineDetailsEpoxyModel extends OrderCardModel implements GeneratedModel<OrderCardModel.OrderCardHolder> {


    @Override
    public MedicineDetailsEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public MedicineDetailsEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Returns this type so a chain can continue to setOrder, deliveryDetails and extraCharges.
     */
    @Override
    public MedicineDetailsEpoxyModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(OrderCardHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the state as added, for the checks in the bind hooks.
        addWithDebugValidation(controller);
    }

    @Override
    @SuppressWarnings({"EqualsReplaceableByObjectsCall", "PointlessBooleanExpression"})
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MedicineDetailsEpoxyModel)) return false;
        if (!super.equals(o)) return false;
        MedicineDetailsEpoxyModel that = (MedicineDetailsEpoxyModel) o;
        if ((order != null ? !order.equals(that.order) : that.order != null)) return false;
        // Each check is null-safe: two nulls count as equal, while null and non-null do not.
        if ((getDeliveryDetails() != null ? !getDeliveryDetails().equals(that.getDeliveryDetails()) : that.getDeliveryDetails() != null))
            return false;
        if ((getExtraCharges() != null ? !getExtraCharges().equals(that.getExtraCharges()) : that.getExtraCharges() != null))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four constant slots that always contribute 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // Every step multiplies by 31, so with all three values null the result is
        // super.hashCode() times 31^7, wrapping on int overflow.
        result = 31 * result + (order != null ? order.hashCode() : 0);
        result = 31 * result + (getDeliveryDetails() != null ? getDeliveryDetails().hashCode() : 0);
        result = 31 * result + (getExtraCharges() != null ? getExtraCharges().hashCode() : 0);
        return result;
    }

    @Override
    protected OrderCardHolder createNewHolder(ViewParent parent) {
        return new OrderCardHolder();
    }

    /**
     * Goes through the superclass setter after the mutation check, since the value is stored in
     * OrderCardModel.
     */
    public MedicineDetailsEpoxyModel deliveryDetails(DeliveryDetails deliveryDetails) {
        onMutation();
        super.setDeliveryDetails(deliveryDetails);
        return this;
    }

    /**
     * The list goes to the superclass after the mutation check, and equals later compares it with
     * the list's own equals.
     */
    public MedicineDetailsEpoxyModel extraCharges(List<ExtraCharges> extraCharges) {
        onMutation();
        super.setExtraCharges(extraCharges);
        return this;
    }

    @Override
    public void handlePostBind(OrderCardHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, OrderCardHolder object, final int position) {
        // Fails if any setter ran after addTo but before this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public MedicineDetailsEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public MedicineDetailsEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MedicineDetailsEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public MedicineDetailsEpoxyModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public MedicineDetailsEpoxyModel id(@Nullable CharSequence key1, long id) {
        super.id(key1, id);
        return this;
    }

    @Override
    public MedicineDetailsEpoxyModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public String toString() {
        return "MedicineDetailsEpoxyModel_{" +
                "order=" + order +
                ", deliveryDetails=" + getDeliveryDetails() +
                ", extraCharges=" + getExtraCharges() +
                "}" + super.toString();
    }

    @Override
    public MedicineDetailsEpoxyModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public MedicineDetailsEpoxyModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, OrderCardHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, OrderCardHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    public MedicineDetailsEpoxyModel setOrder(Order order) {
        // Mutation check first, then the write.
        onMutation();
        this.order = order;
        return this;
    }

    public MedicineDetailsEpoxyModel setDeliveryDetails2(DeliveryDetails deliveryDetails) {
        onMutation();
        setDeliveryDetails(deliveryDetails);
        return this;
    }

    public MedicineDetailsEpoxyModel setExtraCharges2(List<ExtraCharges> extraCharges) {
        onMutation();
        setExtraCharges(extraCharges);
        return this;
    }

    @Override
    public MedicineDetailsEpoxyModel reset() {
        order = null;
        // Superclass values are cleared too because equals and hashCode include them. Otherwise a
        // reused card would keep the last order's charges.
        super.setDeliveryDetails(null);
        super.setExtraCharges(null);
        super.reset();
        return this;
    }
}
