package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import app.dashboard.DentalDashboardModel;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.model.dental.DentalDashboardCard;

/**
 * Epoxy model for a dental order-request card. The diff compares card, the listener's presence and
 * the completed flag. The fromOtherHistory setter writes that flag.
 */
public class OrderRequestDentalModel extends OrderRequestDentalEpoxyModel
    implements GeneratedModel<OrderRequestDentalEpoxyModel.Holder> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state just added, so the pre-bind and post-bind checks can detect later
    // mutation.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof OrderRequestDentalModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OrderRequestDentalModel that = (OrderRequestDentalModel) o;
    if (card != null ? !card.equals(that.card) : that.card != null) {
      return false;
    }
    // The listener is compared only by presence. Swapping one non-null listener for another is
    // invisible to the diff and never triggers a rebind on its own.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    // This flag is the value setFromOtherHistory writes, so it is fromOtherHistory that is being
    // compared.
    if (getCompleted() != that.getCompleted()) {
      return false;
    }
    return true;
  }

  @Override
  protected OrderRequestDentalEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new OrderRequestDentalEpoxyModel.Holder();
  }

  @Override
  public void handlePostBind(OrderRequestDentalEpoxyModel.Holder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, OrderRequestDentalEpoxyModel.Holder object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four slots that always hash to 0
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result + (card != null ? card.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    // Presence and the flag each add 0 or 1. A set listener with completed true adds 1 after one
    // multiply by 31, then 1 again after the next.
    result = 31 * result + (getCompleted() ? 1 : 0);
    return result;
  }

  @Override
  public OrderRequestDentalModel hide() {
    super.hide();
    return this;
  }

  @Override
  public OrderRequestDentalModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OrderRequestDentalModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OrderRequestDentalModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OrderRequestDentalModel id(CharSequence key1, long id) {
    super.id(key1, id);
    return this;
  }

  @Override
  public OrderRequestDentalModel id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public OrderRequestDentalModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OrderRequestDentalModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, OrderRequestDentalEpoxyModel.Holder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, OrderRequestDentalEpoxyModel.Holder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public OrderRequestDentalModel reset() {
    card = null;
    listener = null;
    // The flag is cleared through the superclass setter, matching how setFromOtherHistory stores
    // it.
    super.setCompleted(false);
    super.reset();
    return this;
  }

  @Override
  public OrderRequestDentalModel show() {
    super.show();
    return this;
  }

  @Override
  public OrderRequestDentalModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OrderRequestDentalModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(OrderRequestDentalEpoxyModel.Holder holder) {
    super.unbind(holder);
  }

  public OrderRequestDentalModel setCard(DentalDashboardCard card) {
    // onMutation runs before the write, so a model already added cannot change unnoticed.
    onMutation();
    this.card = card;
    return this;
  }

  public OrderRequestDentalModel setListener(
      DentalDashboardModel.DentalDashboardListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public OrderRequestDentalModel setFromOtherHistory(boolean fromOtherHistory) {
    onMutation();
    // fromOtherHistory is stored in the superclass completed flag. getCompleted() reads it back for
    // equals, hashCode and toString.
    super.setCompleted(fromOtherHistory);
    return this;
  }

  @Override
  public String toString() {
    return "OrderRequestDentalEpoxyModel_{"
        + "card=" + card
        + ", "
        + "listener=" + listener
        + ", "
        + "fromOtherHistory=" + getCompleted()
        + "}"
        + super.toString();
  }
}
