package app.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.melsania.pharmacy.pojo.DeliveryDetails;

/**
 * Epoxy model for the tracking view that DeliveryTrackingModel binds. deliveryDetails is the only
 * state it adds to equality and hashing.
 */
public class DeliveryDetailsModel extends DeliveryTrackingModel
        implements GeneratedModel<DeliveryTrackingModel.TrackingHolder> {
    /**
     * Runs after binding and throws if deliveryDetails was changed inside the bind call.
     */
    @Override
    public void handlePostBind(DeliveryTrackingModel.TrackingHolder object, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    /**
     * Runs before binding and throws if deliveryDetails changed after the model was added to the
     * controller.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder controller, DeliveryTrackingModel.TrackingHolder trackingHolder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    /**
     * The id, layout, show, hide and spanSizeOverride overrides only delegate and narrow the
     * return type for chaining.
     */
    @Override
    public DeliveryDetailsModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public DeliveryDetailsModel id(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    @Override
    public DeliveryDetailsModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public DeliveryDetailsModel id(CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    @Override
    public DeliveryDetailsModel id(CharSequence charSequence, CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public DeliveryDetailsModel id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public DeliveryDetailsModel layout(int i) {
        super.layout(i);
        return this;
    }

    @Override
    public DeliveryDetailsModel show() {
        super.show();
        return this;
    }

    @Override
    public DeliveryDetailsModel show(boolean z) {
        super.show(z);
        return this;
    }

    @Override
    public DeliveryDetailsModel hide() {
        super.hide();
        return this;
    }

    @Override
    public DeliveryDetailsModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback cVar) {
        super.spanSizeOverride(cVar);
        return this;
    }

    /**
     * super.addTo runs before addWithDebugValidation, which records the hash the bind checks use.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * onMutation runs before the field changes, so setting details on a model already added to a
     * controller fails instead of going unnoticed.
     */
    public DeliveryDetailsModel setDeliveryDetails(DeliveryDetails deliveryDetails) {
        onMutation();
        this.deliveryDetails = deliveryDetails;
        return this;
    }

    @Override
    public String toString() {
        return "DeliveryDetailsEpoxyModel_{deliveryDetails=" + this.deliveryDetails + "}" + super.toString();
    }

    @Override
    public void unbind(DeliveryTrackingModel.TrackingHolder trackingHolder) {
        super.unbind(trackingHolder);
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, DeliveryTrackingModel.TrackingHolder trackingHolder) {
        super.onVisibilityChanged(f, f2, i, i2, trackingHolder);
    }

    @Override
    public void onVisibilityStateChanged(int i, DeliveryTrackingModel.TrackingHolder trackingHolder) {
        super.onVisibilityStateChanged(i, trackingHolder);
    }

    /**
     * deliveryDetails is cleared before super.reset.
     */
    @Override
    public DeliveryDetailsModel reset() {
        this.deliveryDetails = null;
        super.reset();
        return this;
    }

    @Override
    protected DeliveryTrackingModel.TrackingHolder createNewHolder(ViewParent viewParent) {
        return new DeliveryTrackingModel.TrackingHolder();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DeliveryDetailsModel) || !super.equals(obj)) {
            return false;
        }
        DeliveryDetailsModel deliveryDetailsModel = (DeliveryDetailsModel) obj;
        // Null matches only null. Otherwise DeliveryDetails.equals decides.
        if (this.deliveryDetails == null ? deliveryDetailsModel.deliveryDetails != null : !this.deliveryDetails.equals(deliveryDetailsModel.deliveryDetails)) {
            return false;
        }
        return true;
    }

    /**
     * The + 0 terms leave super.hashCode() * 31^5 + details. Example: super 3, details null gives
     * 3 * 28,629,151 = 85,887,453.
     */
    @Override
    public int hashCode() {
        return ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (this.deliveryDetails != null ? this.deliveryDetails.hashCode() : 0);
    }
}
