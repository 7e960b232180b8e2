package app.epoxy.models;

import android.view.ViewParent;

import app.dashboard.DentalDashboardModel.DentalDashboardListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.model.dental.DentalDashboardTopCard;

/**
 * Top card model over DentalTopCardModel. The pending request id is kept in the superclass
 * position field, not in a field of its own.
 */
public class DentalRequestEpoxyModel extends DentalTopCardModel
    implements GeneratedModel<DentalTopCardModel.DentalTopCardHolder> {
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This runs after super.addTo, so the bind checks compare against the state as added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DentalTopCardModel.DentalTopCardHolder dataBindingHolder, final int position) {
    // This fails if the listener, card or id changed after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DentalTopCardModel.DentalTopCardHolder dataBindingHolder,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(DentalTopCardModel.DentalTopCardHolder dataBindingHolder) {
    super.unbind(dataBindingHolder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DentalTopCardModel.DentalTopCardHolder dataBindingHolder) {
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DentalTopCardModel.DentalTopCardHolder dataBindingHolder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  protected DentalTopCardModel.DentalTopCardHolder createNewHolder(ViewParent parent) {
    return new DentalTopCardModel.DentalTopCardHolder();
  }

  public DentalRequestEpoxyModel listener(DentalDashboardListener listener) {
    // onMutation precedes each write, so a model already in a controller is rejected before its
    // state changes.
    onMutation();
    this.listener = listener;
    return this;
  }

  public DentalRequestEpoxyModel card(DentalDashboardTopCard card) {
    onMutation();
    this.card = card;
    return this;
  }

  public DentalRequestEpoxyModel pendingDentalRequestId(int pendingDentalRequestId) {
    onMutation();
    // The id is stored through setPosition, so getPosition returns it; equals, hashCode and
    // toString all read it back that way.
    super.setPosition(pendingDentalRequestId);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DentalRequestEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    DentalRequestEpoxyModel that = (DentalRequestEpoxyModel) o;
    // Listeners count only by presence, so replacing one non-null listener with another leaves the
    // model equal and causes no rebind.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    if (card != null ? !card.equals(that.card) : that.card != null) {
      return false;
    }
    // Two models with the same card but different pending request ids are never equal.
    if (getPosition() != that.getPosition()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // With 31^4 = 923521, a super hash of 1 becomes 923521 before listener, card and id fold in.
    // Overflow wraps.
    int result = super.hashCode();
    // Four empty slots come before the attribute hashes
    result = 31 * 31 * 31 * 31 * result;
    // Adding 1 or 0 keeps the hash consistent with presence-only listener equality.
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (card != null ? card.hashCode() : 0);
    // The id is added unchanged; for example, a running value of 0 and an id of 7 give 7.
    result = 31 * result + getPosition();
    return result;
  }

  @Override
  public String toString() {
    return "DentalRequestEpoxyModel_{"
        + "listener=" + listener
        + ", card=" + card
        + ", pendingDentalRequestId=" + getPosition()
        + "}"
        + super.toString();
  }

  @Override
  public DentalRequestEpoxyModel reset() {
    listener = null;
    card = null;
    // The position goes back to 0, the int default, before super.reset.
    super.setPosition(0);
    super.reset();
    return this;
  }

  @Override
  public DentalRequestEpoxyModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public DentalRequestEpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public DentalRequestEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DentalRequestEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DentalRequestEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DentalRequestEpoxyModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DentalRequestEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DentalRequestEpoxyModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DentalRequestEpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DentalRequestEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public DentalRequestEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }
}
