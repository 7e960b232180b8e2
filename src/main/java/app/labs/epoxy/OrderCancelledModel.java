package app.labs.epoxy;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import com.example.labs_packages.model.Card;
import listeners.CardListener;

/**
 * Epoxy model for a cancelled Card. Its state is the card plus whether a CardListener is present,
 * and each fluent override returns this type.
 */
public class OrderCancelledModel extends CancelledCardModel
    implements GeneratedModel<CancelledCardModel.CancelledCardHolder> {

  @Override
  public OrderCancelledModel spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(CancelledCardHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Keeps the add-time hash for the bind-time checks in handlePreBind and handlePostBind.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OrderCancelledModel)) return false;
    if (!super.equals(o)) return false;
    OrderCancelledModel that = (OrderCancelledModel) o;
    // A null card equals only another null card.
    if (card != null ? !card.equals(that.card) : that.card != null) {
      return false;
    }
    // Listener identity is ignored, so any two non-null listeners count as equal. Swapping the
    // callback alone does not rebind the view.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // constant hash slots
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + ((card != null ? card.hashCode() : 0));
    // Adds 1 for a set listener and 0 for null, consistent with equals.
    result = 31 * result + ((listener != null ? 1 : 0));
    return result;
  }

  public OrderCancelledModel setCard(Card card) {
    // Called before the write so changing card after adding to a controller is reported.
    onMutation();
    this.card = card;
    return this;
  }

  @Override
  protected CancelledCardHolder createNewHolder(ViewParent parent) {
    return new CancelledCardHolder();
  }

  @Override
  public void handlePostBind(final CancelledCardHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final CancelledCardHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public OrderCancelledModel hide() {
    super.hide();
    return this;
  }

  @Override
  public OrderCancelledModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OrderCancelledModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OrderCancelledModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OrderCancelledModel id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OrderCancelledModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public OrderCancelledModel id(@Nullable Number... others) {
    super.id(others);
    return this;
  }

  @Override
  public OrderCancelledModel layout(@LayoutRes int arg0) {
    super.layout(arg0);
    return this;
  }

  @Override
  public String toString() {
    return "OrderCancelledEpoxyModel_{"
        + "card=" + card
        + ", listener=" + listener
        + "}"
        + super.toString();
  }

  public OrderCancelledModel setListener(@Nullable CardListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CancelledCardHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CancelledCardHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public OrderCancelledModel reset() {
    // Both fields go back to null before the base fields reset.
    this.card = null;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public OrderCancelledModel show() {
    super.show();
    return this;
  }

  @Override
  public OrderCancelledModel show(boolean show) {
    super.show(show);
    return this;
  }
}
