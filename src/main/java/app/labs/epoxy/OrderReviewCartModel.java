package app.labs.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.example.labs_packages.model.ResponseCartSummary;

/**
 * Model for a CartSummaryHolder row. Every setter and config method returns this typed as
 * OrderReviewCartModel, so calls chain without casts.
 */
public class OrderReviewCartModel
        extends CartSummaryEpoxyModel
        implements GeneratedModel<CartSummaryEpoxyModel.CartSummaryHolder> {

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Pairs with the validateStateHasNotChangedSinceAdded checks in handlePreBind and
        // handlePostBind, which compare later state with the state at add time.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof OrderReviewCartModel))
            return false;
        if (!super.equals(obj))
            return false;
        OrderReviewCartModel that = (OrderReviewCartModel) obj;

        // Null-safe comparison: two null summaries match. Otherwise ResponseCartSummary.equals
        // decides whether a rebuilt summary counts as a change.
        if (responseCartSummary != null ? !responseCartSummary.equals(that.responseCartSummary) : that.responseCartSummary != null) {
            return false;
        }

        return true;
    }

    @Override
    protected CartSummaryEpoxyModel.CartSummaryHolder createNewHolder(ViewParent viewParent) {
        return new CartSummaryHolder();
    }

    @Override
    public void handlePostBind(CartSummaryEpoxyModel.CartSummaryHolder cartSummaryHolder, int position) {
        // After bind, checks that bind itself left the model unchanged.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, CartSummaryEpoxyModel.CartSummaryHolder cartSummaryHolder, int position) {
        // Before bind, checks that nothing was set between adding the model and binding it.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public int hashCode() {
        // Must cover the same fields as equals. With super.hashCode() of 1 and a null summary the
        // result is 31^5 = 28629151; larger values wrap in int arithmetic.
        int result = super.hashCode();
        // four empty slots, each adding 0
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result + (responseCartSummary != null ? responseCartSummary.hashCode() : 0);
        return result;
    }

    @Override
    public OrderReviewCartModel hide() {
        super.hide();
        return this;
    }

    @Override
    public OrderReviewCartModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public OrderReviewCartModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public OrderReviewCartModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public OrderReviewCartModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public OrderReviewCartModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public OrderReviewCartModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public OrderReviewCartModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
                                    CartSummaryEpoxyModel.CartSummaryHolder cartSummaryHolder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, cartSummaryHolder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
                                         CartSummaryEpoxyModel.CartSummaryHolder cartSummaryHolder) {
        super.onVisibilityStateChanged(visibilityState, cartSummaryHolder);
    }

    @Override
    public OrderReviewCartModel reset() {
        // The field is cleared before the superclass reset, so the model returns to its unset
        // state.
        responseCartSummary = null;
        super.reset();
        return this;
    }

    public OrderReviewCartModel setResponseCartSummary(ResponseCartSummary responseCartSummary) {
        // onMutation runs before the assignment, so a change to a model already added is flagged
        // while the old value is still in place.
        onMutation();
        this.responseCartSummary = responseCartSummary;
        return this;
    }

    @Override
    public String toString() {
        return "OrderReviewTestEpoxyModel_{" +
                "responseCartSummary=" + responseCartSummary +
                "}" + super.toString();
    }

    @Override
    public OrderReviewCartModel show() {
        super.show();
        return this;
    }

    @Override
    public OrderReviewCartModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public OrderReviewCartModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(CartSummaryEpoxyModel.CartSummaryHolder cartSummaryHolder) {
        super.unbind(cartSummaryHolder);
    }
}
