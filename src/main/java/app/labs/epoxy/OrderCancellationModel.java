package app.labs.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Row for an order cancellation keyed by two ints. Both are written through the base model's
 * setters and read through its getters.
 */
public class OrderCancellationModel extends OrderCancellationBaseModel implements GeneratedModel<OrderCancellationBaseModel.OrderCancellationHolder> {

  @Override
  protected OrderCancellationBaseModel.OrderCancellationHolder createNewHolder(ViewParent parent) {
    return new OrderCancellationBaseModel.OrderCancellationHolder();
  }

  /**
   * These overloads only narrow the return type; the superclass keeps the id.
   */
  @Override
  public OrderCancellationModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OrderCancellationModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OrderCancellationModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OrderCancellationModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OrderCancellationModel id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public OrderCancellationModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OrderCancellationModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OrderCancellationModel show() {
    super.show();
    return this;
  }

  @Override
  public OrderCancellationModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OrderCancellationModel hide() {
    super.hide();
    return this;
  }

  @Override
  public OrderCancellationModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Both ids go back to 0, so 0 is the value of a reset model. It also compares equal to any model
   * whose ids are really 0.
   */
  @Override
  public OrderCancellationModel reset() {
    super.setConcernId(0);

    super.setOrderId(0);

    super.reset();
    return this;
  }

  /**
   * The model is added before its state is recorded for the debug checks.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, OrderCancellationBaseModel.OrderCancellationHolder view) {
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                  int visibleHeight, int visibleWidth, OrderCancellationBaseModel.OrderCancellationHolder view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  /**
   * Throws if concernId or orderId changed after addTo.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, OrderCancellationBaseModel.OrderCancellationHolder object,
                            int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(OrderCancellationBaseModel.OrderCancellationHolder holder) {
    super.unbind(holder);
  }

  /**
   * Throws if bind changed either id.
   */
  @Override
  public void handlePostBind(final OrderCancellationBaseModel.OrderCancellationHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public String toString() {
    return "OrderCancellationEpoxyModel_{"
            + "concernId=" + getConcernId()
            + ", orderId=" + getOrderId()
            + "}"
            + super.toString();
  }

  /**
   * Ints are compared with !=, so rows are equal only when both ids and the base state match.
   */
  @Override
  public boolean equals(Object o) {
    if(o == this) return true;
    if(!(o instanceof OrderCancellationModel)) return false;
    if (!super.equals(o)) return false;
    OrderCancellationModel that = (OrderCancellationModel) o;
    if (getConcernId() != that.getConcernId()) {
      return false;
    }
    if (getOrderId() != that.getOrderId()) {
      return false;
    }
    return true;
  }

  /**
   * With a super hash of 0, concernId 2 and orderId 5 give 2*31+5 = 67. A nonzero super hash h is
   * first scaled to h*923521, and overflow wraps.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + getConcernId();
    result = 31 * result + getOrderId();
    return result;
  }

  /**
   * onMutation runs before the setter, so an id change after the model was added to a controller
   * is rejected.
   */
  public OrderCancellationModel concernId(int concernId) {
    onMutation();
    super.setConcernId(concernId);
    return this;
  }

  public OrderCancellationModel orderId(int orderId) {
    onMutation();
    super.setOrderId(orderId);
    return this;
  }
}
