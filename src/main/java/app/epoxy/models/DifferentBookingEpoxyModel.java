package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.ixbelio.android.model.ConsultTabCard;

/**
 * Epoxy model for a booking card built from one ConsultTabCard. Its setter and overrides return
 * this type for chaining.
 */
public class DifferentBookingEpoxyModel extends TotalBookingCardModel implements GeneratedModel<TotalBookingCardModel.TotalBookingHolder> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This runs after super.addTo so the recorded state includes the registered model.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DifferentBookingEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    DifferentBookingEpoxyModel that = (DifferentBookingEpoxyModel) o;
    // The card is compared with its own equals. Two models with equal card data but different ids
    // still differ through super.equals.
    if (card != null ? !card.equals(that.card) : that.card != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The four bare steps scale the base hash by 923521. A null card then adds 0, so a base hash
    // of 1 gives 923521 * 31 = 28629151.
    int result = super.hashCode();
    // four empty slots
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result + (card != null ? card.hashCode() : 0);
    return result;
  }

  @Override
  protected TotalBookingCardModel.TotalBookingHolder createNewHolder(ViewParent parent) {
    return new TotalBookingCardModel.TotalBookingHolder();
  }

  public DifferentBookingEpoxyModel card(ConsultTabCard card) {
    // onMutation comes first so setting a new card on a model already added to a controller is
    // reported before the field changes.
    onMutation();
    this.card = card;
    return this;
  }

  @Override
  public DifferentBookingEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DifferentBookingEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DifferentBookingEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DifferentBookingEpoxyModel id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public DifferentBookingEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DifferentBookingEpoxyModel id(Number... _epoxyIdArgs) {
    super.id(_epoxyIdArgs);
    return this;
  }

  @Override
  public DifferentBookingEpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DifferentBookingEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public DifferentBookingEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DifferentBookingEpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public DifferentBookingEpoxyModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void handlePostBind(final TotalBookingCardModel.TotalBookingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final TotalBookingCardModel.TotalBookingHolder object, final int position) {
    // This fails if the card or base state changed after addTo and before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TotalBookingCardModel.TotalBookingHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TotalBookingCardModel.TotalBookingHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void unbind(TotalBookingCardModel.TotalBookingHolder object) {
    super.unbind(object);
  }

  @Override
  public DifferentBookingEpoxyModel reset() {
    // The card goes back to null before the base reset, leaving no reference to the old card.
    this.card = null;
    super.reset();
    return this;
  }

  @Override
  public String toString() {
    return "DifferentBookingEpoxyModel_{" +
        "card=" + card +
        "}" + super.toString();
  }
}
