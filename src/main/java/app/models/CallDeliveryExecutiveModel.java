package app.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.melsania.pharmacy.pojo.DeliveryDetails;

/**
 * Epoxy model for the delivery person view that DeliveryPersonModel binds. deliveryDetails is the
 * only state it adds to equality and hashing.
 */
public class CallDeliveryExecutiveModel extends DeliveryPersonModel
        implements GeneratedModel<DeliveryPersonModel.DeliveryPersonHolder> {
    /**
     * Runs after binding and throws if bind changed deliveryDetails, since the hashCode would
     * differ from the one recorded at add time.
     */
    @Override
    public void handlePostBind(DeliveryPersonModel.DeliveryPersonHolder object, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    /**
     * Runs before binding and throws if deliveryDetails changed after the model was added to the
     * controller.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder controller, DeliveryPersonModel.DeliveryPersonHolder deliveryPersonHolder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    /**
     * The id, layout, show, hide and spanSizeOverride overrides only delegate and return this
     * class, so chaining keeps the setters below reachable.
     */
    @Override
    public CallDeliveryExecutiveModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public CallDeliveryExecutiveModel id(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    @Override
    public CallDeliveryExecutiveModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public CallDeliveryExecutiveModel id(CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    @Override
    public CallDeliveryExecutiveModel id(CharSequence charSequence, CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public CallDeliveryExecutiveModel id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public CallDeliveryExecutiveModel layout(int i) {
        super.layout(i);
        return this;
    }

    @Override
    public CallDeliveryExecutiveModel show() {
        super.show();
        return this;
    }

    @Override
    public CallDeliveryExecutiveModel show(boolean z) {
        super.show(z);
        return this;
    }

    @Override
    public CallDeliveryExecutiveModel hide() {
        super.hide();
        return this;
    }

    @Override
    public CallDeliveryExecutiveModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback cVar) {
        super.spanSizeOverride(cVar);
        return this;
    }

    /**
     * The order matters: super.addTo registers the model, then addWithDebugValidation records the
     * hash the bind checks use.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * onMutation is called before the field changes, so setting details on a model already added
     * to a controller fails instead of going unnoticed.
     */
    public CallDeliveryExecutiveModel setDeliveryDetails(DeliveryDetails deliveryDetails) {
        onMutation();
        this.deliveryDetails = deliveryDetails;
        return this;
    }

    @Override
    public String toString() {
        return "CallDeliveryExecutiveEpoxyModel_{deliveryDetails=" + this.deliveryDetails + "}" + super.toString();
    }

    @Override
    public void unbind(DeliveryPersonModel.DeliveryPersonHolder deliveryPersonHolder) {
        super.unbind(deliveryPersonHolder);
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, DeliveryPersonModel.DeliveryPersonHolder deliveryPersonHolder) {
        super.onVisibilityChanged(f, f2, i, i2, deliveryPersonHolder);
    }

    @Override
    public void onVisibilityStateChanged(int i, DeliveryPersonModel.DeliveryPersonHolder deliveryPersonHolder) {
        super.onVisibilityStateChanged(i, deliveryPersonHolder);
    }

    /**
     * deliveryDetails is cleared before super.reset.
     */
    @Override
    public CallDeliveryExecutiveModel reset() {
        this.deliveryDetails = null;
        super.reset();
        return this;
    }

    @Override
    protected DeliveryPersonModel.DeliveryPersonHolder createNewHolder(ViewParent viewParent) {
        return new DeliveryPersonModel.DeliveryPersonHolder();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CallDeliveryExecutiveModel) || !super.equals(obj)) {
            return false;
        }
        CallDeliveryExecutiveModel callDeliveryExecutiveModel = (CallDeliveryExecutiveModel) obj;
        // A null value equals only null. Otherwise DeliveryDetails.equals decides.
        DeliveryDetails deliveryDetails = this.deliveryDetails;
        DeliveryDetails deliveryDetails2 = callDeliveryExecutiveModel.deliveryDetails;
        if (deliveryDetails != null) {
            if (!deliveryDetails.equals(deliveryDetails2)) {
                return false;
            }
        } else if (deliveryDetails2 != null) {
            return false;
        }
        return true;
    }

    /**
     * The + 0 terms leave super.hashCode() * 31^5 + details. Example: super 2, details null gives
     * 2 * 28,629,151 = 57,258,302.
     */
    @Override
    public int hashCode() {
        return ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (this.deliveryDetails != null ? this.deliveryDetails.hashCode() : 0);
    }
}
