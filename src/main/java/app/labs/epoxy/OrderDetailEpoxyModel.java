package app.labs.epoxy;

import android.view.ViewParent;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.example.labs_packages.model.ResponseCartSummary;

/**
 * Epoxy model over CartSummaryModel with a single attribute, the cart summary.
 */
public class OrderDetailEpoxyModel extends CartSummaryModel
        implements GeneratedModel<CartSummaryModel.CartSummaryHolder> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * onMutation() guards against changes after the model was added to a controller.
   */
  public OrderDetailEpoxyModel setResponseCartSummary(ResponseCartSummary responseCartSummary) {
    onMutation();
    this.responseCartSummary = responseCartSummary;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OrderDetailEpoxyModel)) return false;
    if (!super.equals(o)) return false;

    OrderDetailEpoxyModel that = (OrderDetailEpoxyModel) o;
    // Equal summaries mean no rebind, so the summary's own equals decides whether the row
    // refreshes.
    if (responseCartSummary != null ? !responseCartSummary.equals(that.responseCartSummary) : that.responseCartSummary != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four always-empty slots ahead of the attributes
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    // With the summary null the result is h*923521 (31^4 times the parent hash), wrapping on
    // overflow.
    result = 31 * result + (responseCartSummary != null ? responseCartSummary.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OrderDetailEpoxyModel_{" +
        "responseCartSummary=" + responseCartSummary +
        "}" + super.toString();
  }

  @Override
  public void unbind(CartSummaryHolder holder) {
    super.unbind(holder);
  }

  @Override
  public OrderDetailEpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public OrderDetailEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OrderDetailEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OrderDetailEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OrderDetailEpoxyModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OrderDetailEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public OrderDetailEpoxyModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OrderDetailEpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * The summary is cleared before the base reset so that a reused instance starts empty.
   */
  @Override
  public OrderDetailEpoxyModel reset() {
    responseCartSummary = null;
    super.reset();
    return this;
  }

  @Override
  public OrderDetailEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public OrderDetailEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OrderDetailEpoxyModel spanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  protected CartSummaryHolder createNewHolder(ViewParent parent) {
    return new CartSummaryHolder();
  }

  /**
   * Throws if the model was changed after addTo but before this bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CartSummaryHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Throws if bind itself changed the model.
   */
  @Override
  public void handlePostBind(final CartSummaryHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CartSummaryHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CartSummaryHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }
}
