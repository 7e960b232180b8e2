package app.reimbursement.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.ixbelio.akzo_reimbursement.pojo.PaymentDetails;

/**
 * Model for the payment details row. Its only state beyond the parent's is paymentDetails, which
 * decides equality and the hash.
 */
public class PaymentDetailsEpoxyModel extends PaymentDetailsModel implements GeneratedModel<PaymentDetailsModel.PaymentDetailsHolder> {

    @Override
    public PaymentDetailsEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Adds this model and runs the debug validation on it.
     */
    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
    }

    @Override
    protected PaymentDetailsHolder createNewHolder(ViewParent parent) {
        return new PaymentDetailsHolder();
    }

    @Override
    public void unbind(PaymentDetailsHolder holder) {
        super.unbind(holder);
    }

    /**
     * Set the layout for this model.
     */
    @Override
    public PaymentDetailsEpoxyModel layout(int res) {
        super.layout(res);
        return this;
    }

    public PaymentDetailsEpoxyModel setPaymentDetails(PaymentDetails paymentDetails) {
        // onMutation runs before the assignment, so a change after the model was added is flagged
        // before the field is overwritten.
        onMutation();
        this.paymentDetails = paymentDetails;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PaymentDetailsEpoxyModel)) return false;
        if (!super.equals(o)) return false;
        PaymentDetailsEpoxyModel that = (PaymentDetailsEpoxyModel) o;
        // This relies on PaymentDetails.equals, so if that class does not override equals, only
        // the same instance matches. A null value matches only null.
        return paymentDetails != null ? paymentDetails.equals(that.paymentDetails) : that.paymentDetails == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four fixed slots that always hash to zero
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        // Example with super hash 2 and null paymentDetails: 2 * 31^4 = 1847042, then * 31 + 0 =
        // 57258302.
        result = 31 * result + (paymentDetails != null ? paymentDetails.hashCode() : 0);
        return result;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyHolder, PaymentDetailsHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(PaymentDetailsHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public String toString() {
        return "PaymentDetailsEpoxyModel_{paymentDetails=" + paymentDetails + "}" + super.toString();
    }

    @Override
    public PaymentDetailsEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public PaymentDetailsEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public PaymentDetailsEpoxyModel id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public PaymentDetailsEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public PaymentDetailsEpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public PaymentDetailsEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public PaymentDetailsEpoxyModel reset() {
        // paymentDetails is cleared before super.reset() runs.
        paymentDetails = null;
        super.reset();
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, PaymentDetailsHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, PaymentDetailsHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public PaymentDetailsEpoxyModel spanSizeOverride(SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public PaymentDetailsEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public PaymentDetailsEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }
}
