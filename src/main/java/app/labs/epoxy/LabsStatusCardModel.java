package app.labs.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.example.labs_packages.model.Order;

import app.labs.adapters.OrderActions;

/**
 * Chainable order-card model. The order is compared by value, but the listener only by whether it
 * is set.
 */
public class LabsStatusCardModel extends OrderCardModel
    implements GeneratedModel<OrderCardModel.OrderCardHolder> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  public LabsStatusCardModel setOrder(Order order) {
    onMutation();
    this.order = order;
    return this;
  }

  /**
   * The listener still goes through onMutation even though equals ignores which listener it is.
   */
  public LabsStatusCardModel setListener(OrderActions.OrderActionListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public LabsStatusCardModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LabsStatusCardModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LabsStatusCardModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LabsStatusCardModel id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public LabsStatusCardModel id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public LabsStatusCardModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LabsStatusCardModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void unbind(OrderCardModel.OrderCardHolder object) {
    super.unbind(object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      OrderCardModel.OrderCardHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, OrderCardModel.OrderCardHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LabsStatusCardModel reset() {
    // Both fields go back to null before super.reset().
    this.order = null;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public LabsStatusCardModel hide() {
    super.hide();
    return this;
  }

  @Override
  public LabsStatusCardModel show() {
    super.show();
    return this;
  }

  @Override
  public LabsStatusCardModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LabsStatusCardModel spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LabsStatusCardModel)) return false;
    if (!super.equals(o)) return false;
    LabsStatusCardModel that = (LabsStatusCardModel) o;
    if (order != null ? !order.equals(that.order) : that.order != null) {
      return false;
    }
    // Only null-ness matters here. Swapping one non-null listener for another keeps the models
    // equal, so the card is not rebound for that change alone.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Four slots that always add 0.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // With super.hashCode() of 1, the four zero slots give 923521 here, and the order hash is
    // added after one more multiply by 31.
    result = 31 * result + (order != null ? order.hashCode() : 0);
    // Matches equals: a set listener adds 1 and a null one adds 0, never the listener's own hash.
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LabsStatusCardEpoxyModel_{"
        + "order=" + order
        + ", listener=" + listener
        + "}"
        + super.toString();
  }

  @Override
  protected OrderCardHolder createNewHolder(ViewParent parent) {
    return new OrderCardHolder();
  }

  @Override
  public void handlePostBind(final OrderCardModel.OrderCardHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, OrderCardModel.OrderCardHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }
}
