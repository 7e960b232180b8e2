package app.labs.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.example.labs_packages.model.Order;
import app.labs.adapters.OrderActions;

/**
 * Row for a received lab report, holding an Order and a listener for order actions.
 */
public class LabReportReceivedModel extends LabReportReceivedBaseModel implements GeneratedModel<LabReportReceivedBaseModel.LabReportReceivedHolder> {

  @Override
  protected LabReportReceivedBaseModel.LabReportReceivedHolder createNewHolder(ViewParent parent) {
    return new LabReportReceivedBaseModel.LabReportReceivedHolder();
  }

  /**
   * These overloads only narrow the return type; the superclass stores the id.
   */
  @Override
  public LabReportReceivedModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LabReportReceivedModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LabReportReceivedModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LabReportReceivedModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LabReportReceivedModel id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public LabReportReceivedModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LabReportReceivedModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LabReportReceivedModel show() {
    super.show();
    return this;
  }

  @Override
  public LabReportReceivedModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LabReportReceivedModel hide() {
    super.hide();
    return this;
  }

  /**
   * Both setters call onMutation before writing, so neither field can change after the model was
   * added to a controller.
   */
  public LabReportReceivedModel order(Order order) {
    onMutation();
    super.order = order;
    return this;
  }

  public LabReportReceivedModel listener(OrderActions.OrderActionListener listener) {
    onMutation();
    super.listener = listener;
    return this;
  }

  @Override
  public LabReportReceivedModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Both fields are nulled before the base reset, so the listener is not kept past reset.
   */
  @Override
  public LabReportReceivedModel reset() {

    super.order = null;

    super.listener = null;

    super.reset();
    return this;
  }

  /**
   * Adding comes first, then the state is recorded for the bind-time checks.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LabReportReceivedBaseModel.LabReportReceivedHolder view) {
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                  int visibleHeight, int visibleWidth, LabReportReceivedBaseModel.LabReportReceivedHolder view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  /**
   * Throws if order or listener changed after addTo.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, LabReportReceivedBaseModel.LabReportReceivedHolder object,
                            int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(LabReportReceivedBaseModel.LabReportReceivedHolder holder) {
    super.unbind(holder);
  }

  /**
   * Throws if bind changed either field.
   */
  @Override
  public void handlePostBind(final LabReportReceivedBaseModel.LabReportReceivedHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public String toString() {
    return "LabReportReceivedEpoxyModel_{"
            + "order=" + order
            + ", listener=" + listener
            + "}"
            + super.toString();
  }

  /**
   * The order is compared with equals, but the listener is compared only for being null or
   * non-null. Swapping one listener for another keeps the models equal, so that alone does not
   * rebind the row.
   */
  @Override
  public boolean equals(Object o) {
    if(o == this) return true;
    if(!(o instanceof LabReportReceivedModel)) return false;
    if (!super.equals(o)) return false;
    LabReportReceivedModel that = (LabReportReceivedModel) o;
    if (order != null ? !order.equals(that.order) : that.order != null) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  /**
   * This matches equals: the listener adds only 1 or 0. After the zero terms the super hash is
   * scaled by 923521, then the order hash and then the listener bit are folded in.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (order != null ? order.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }
}
