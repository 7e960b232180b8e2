package app.labs.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.example.labs_packages.model.ResponseCartSummary;

/**
 * Row model for OrderSummaryItem that carries one ResponseCartSummary. The setter keeps the
 * caller's object as is, without a copy.
 */
public class CoPayOrderDetailModel extends OrderSummaryItem implements GeneratedModel<OrderSummaryItem.OrderSummaryHolder> {
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after super.addTo so the model is in the controller before its debug checks record
        // its state.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof CoPayOrderDetailModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CoPayOrderDetailModel that = (CoPayOrderDetailModel) o;
        // Null-safe: two null summaries are equal, and null versus non-null never is. Whether a
        // new response object counts as a change depends on ResponseCartSummary.equals.
        if (responseCartSummary != null ? !responseCartSummary.equals(that.responseCartSummary)
            : that.responseCartSummary != null) {
            return false;
        }
        return true;
    }

    @Override
    protected OrderSummaryItem.OrderSummaryHolder createNewHolder(ViewParent parent) {
        return new OrderSummaryItem.OrderSummaryHolder();
    }

    @Override
    public void handlePostBind(final OrderSummaryItem.OrderSummaryHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final OrderSummaryItem.OrderSummaryHolder object,
                              final int position) {
        // A summary mutated in place after add changes this model's hash when its hashCode covers
        // the mutated data. That trips this check, so set a new summary before adding.
        validateStateHasNotChangedSinceAdded(
            "The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // Mirrors equals. A null summary adds 0. Example: super hash 1, null summary gives 31⁵ =
        // 28629151.
        result = 31 * result + (responseCartSummary != null ? responseCartSummary.hashCode() : 0);
        return result;
    }

    @Override
    public CoPayOrderDetailModel hide() {
        super.hide();
        return this;
    }

    @Override
    public CoPayOrderDetailModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CoPayOrderDetailModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CoPayOrderDetailModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public CoPayOrderDetailModel id(CharSequence id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public CoPayOrderDetailModel id(CharSequence id, CharSequence... otherIds) {
        super.id(id, otherIds);
        return this;
    }

    @Override
    public CoPayOrderDetailModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public CoPayOrderDetailModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, OrderSummaryItem.OrderSummaryHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, OrderSummaryItem.OrderSummaryHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public CoPayOrderDetailModel reset() {
        // Clears its own field, then superclass state, so a reused model starts with no summary.
        responseCartSummary = null;
        super.reset();
        return this;
    }

    public CoPayOrderDetailModel setResponseCartSummary(ResponseCartSummary responseCartSummary) {
        // Must come before the write so that a change after adding is flagged before it applies.
        onMutation();
        this.responseCartSummary = responseCartSummary;
        return this;
    }

    @Override
    public String toString() {
        return "CoPayOrderDetailEpoxyModel_{"
            + "responseCartSummary=" + responseCartSummary
            + "}"
            + super.toString();
    }

    @Override
    public CoPayOrderDetailModel show() {
        super.show();
        return this;
    }

    @Override
    public CoPayOrderDetailModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CoPayOrderDetailModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(OrderSummaryItem.OrderSummaryHolder holder) {
        super.unbind(holder);
    }
}
