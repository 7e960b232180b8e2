package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.ixbelio.android.model.ConsultTabCard;

import app.ui.listeners.ConsultTabListener;

/**
 * Equality uses the card by value and the listener only by whether it is set.
 */
public class HomeDashBoardFitnessCardEpoxyModel extends FitnessCardModel implements
    com.airbnb.epoxy.GeneratedModel<FitnessCardModel.FitnessCardHolder> {

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // The model is added first, then its hashCode is captured for the bind checks.
    addWithDebugValidation(modelCollector);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (!(o instanceof HomeDashBoardFitnessCardEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HomeDashBoardFitnessCardEpoxyModel that = (HomeDashBoardFitnessCardEpoxyModel) o;
    // Null-safe: two null cards are equal. Otherwise the result rests on ConsultTabCard.equals.
    if (card != null ? !card.equals(that.card) : that.card != null) {
      return false;
    }
    // Replacing one non-null listener with another leaves the model equal, so diffing sees
    // no change.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }

    return true;

  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // The card hash, or 0 when null, then the listener as 1 or 0. Example: base 1, card hash 3,
    // listener null gives ((923521·31)+3)·31 = 887503729.
    result = 31 * result + (card != null ? card.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  protected FitnessCardHolder createNewHolder(ViewParent parent) {
    return new FitnessCardHolder();
  }

  @Override
  public void handlePostBind(
      FitnessCardHolder object,
      int position) {
    // Throws if bind changed a field that hashCode covers.
    validateStateHasNotChangedSinceAdded(
        "The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(
      com.airbnb.epoxy.EpoxyViewHolder holder,
      FitnessCardHolder object,
      int position) {
    // Throws if a field changed after the model was added but before binding.
    validateStateHasNotChangedSinceAdded(
        "The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public HomeDashBoardFitnessCardEpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public HomeDashBoardFitnessCardEpoxyModel id(
      long id) {
    super.id(id);
    return this;
  }

  @Override
  public HomeDashBoardFitnessCardEpoxyModel id(
      long id1,
      long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HomeDashBoardFitnessCardEpoxyModel id(
      CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public String toString() {
    return "HomeDashBoardFitnessCardEpoxyModel_{"
        + "card=" + card
        + ", listener=" + listener
        + "}"
        + super.toString();
  }

  @Override
  public HomeDashBoardFitnessCardEpoxyModel id(
      CharSequence key,
      long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HomeDashBoardFitnessCardEpoxyModel id(
      CharSequence key1,
      CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public HomeDashBoardFitnessCardEpoxyModel id(
      Number... keys) {
    super.id(keys);
    return this;
  }

  @Override
  public HomeDashBoardFitnessCardEpoxyModel layout(
      int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public HomeDashBoardFitnessCardEpoxyModel listener(
      ConsultTabListener listener) {
    // Runs before the write, and throws outside interceptors once the model has been added.
    onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, FitnessCardHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth,
        object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, FitnessCardHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public HomeDashBoardFitnessCardEpoxyModel card(ConsultTabCard card) {
    onMutation();
    this.card = card;
    return this;
  }

  @Override
  public HomeDashBoardFitnessCardEpoxyModel reset() {
    // Both fields are nulled before super.reset restores the base state.
    card = null;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public HomeDashBoardFitnessCardEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public HomeDashBoardFitnessCardEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HomeDashBoardFitnessCardEpoxyModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(FitnessCardHolder holder) {
    super.unbind(holder);
  }
}
