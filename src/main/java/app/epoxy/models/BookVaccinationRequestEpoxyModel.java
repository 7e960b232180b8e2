package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.ixbelio.android.model.VaccinationCard;

import app.dashboard.VaccinationDashboardModel;

/**
 * Equality covers the card by value and the listener only by presence.
 */
public class BookVaccinationRequestEpoxyModel extends VaccinationCardModel implements
    com.airbnb.epoxy.GeneratedModel<VaccinationCardModel.VaccinationCardHolder> {

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // Add first, then capture hashCode as the baseline for the bind checks.
    addWithDebugValidation(modelCollector);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (!(o instanceof BookVaccinationRequestEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BookVaccinationRequestEpoxyModel that = (BookVaccinationRequestEpoxyModel) o;
    // Only the listener's null-ness matters. A different non-null listener does not make the model
    // differ for diffing.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    // Null-safe: two null cards are equal. Otherwise the result rests on VaccinationCard.equals.
    if (card != null ? !card.equals(that.card) : that.card != null) {
      return false;
    }

    return true;

  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // The zero terms only multiply the base hash by 31 each.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // The hash order matches equals: listener presence as 1 or 0, then the card. Example: base 1,
    // listener set, card null gives (923521·31+1)·31+0 = 887503712.
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (card != null ? card.hashCode() : 0);
    return result;
  }

  @Override
  protected VaccinationCardHolder createNewHolder(ViewParent parent) {
    return new VaccinationCardHolder();
  }

  @Override
  public void handlePostBind(
      VaccinationCardHolder object,
      int position) {
    // Throws if bind altered a field that hashCode covers.
    validateStateHasNotChangedSinceAdded(
        "The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(
      com.airbnb.epoxy.EpoxyViewHolder holder,
      VaccinationCardHolder object,
      int position) {
    // Throws if a field changed after add and before bind.
    validateStateHasNotChangedSinceAdded(
        "The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public BookVaccinationRequestEpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public BookVaccinationRequestEpoxyModel id(
      long id) {
    super.id(id);
    return this;
  }

  @Override
  public BookVaccinationRequestEpoxyModel id(
      long id1,
      long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BookVaccinationRequestEpoxyModel id(
      CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BookVaccinationRequestEpoxyModel id(
      CharSequence key,
      long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BookVaccinationRequestEpoxyModel id(
      CharSequence key1,
      CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public BookVaccinationRequestEpoxyModel id(
      Number... keys) {
    super.id(keys);
    return this;
  }

  @Override
  public BookVaccinationRequestEpoxyModel layout(
      int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public String toString() {
    return "BookVaccinationRequestEpoxyModel_{"
        + "listener=" + listener
        + ", card=" + card
        + "}"
        + super.toString();
  }

  public BookVaccinationRequestEpoxyModel vaccinationListener(
      VaccinationDashboardModel.VaccinationDashboardListener vaccinationListener) {
    // Runs ahead of the write, so a model already added to a controller throws outside
    // interceptors before changing.
    onMutation();
    this.listener = vaccinationListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, VaccinationCardHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth,
        object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, VaccinationCardHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public BookVaccinationRequestEpoxyModel card(
      VaccinationCard card) {
    onMutation();
    // The card is stored as given, and its equals and hashCode then decide diffing.
    this.card = card;
    return this;
  }

  @Override
  public BookVaccinationRequestEpoxyModel reset() {
    // Fields are cleared first, then super.reset restores the base state.
    listener = null;
    card = null;
    super.reset();
    return this;
  }

  @Override
  public BookVaccinationRequestEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public BookVaccinationRequestEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BookVaccinationRequestEpoxyModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(VaccinationCardHolder holder) {
    super.unbind(holder);
  }
}
