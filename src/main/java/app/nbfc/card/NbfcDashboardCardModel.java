package app.nbfc.card;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.model.MwCard;

import cardlisteners.MwCardListener;

/**
 * Epoxy model for one MwCard; the last-card flag is kept in the base class's padding setting.
 */
public class NbfcDashboardCardModel extends NbfcCardModel2
    implements GeneratedModel<NbfcCardModel2.NbfcCardHolder> {

  public NbfcDashboardCardModel setCard(MwCard card) {
    // onMutation must come before the write so edits after the model joins a controller are
    // rejected.
    onMutation();
    this.card = card;
    return this;
  }

  public NbfcDashboardCardModel setListener(MwCardListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Snapshots state for the bind-time checks below.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof NbfcDashboardCardModel)) return false;
    if (!super.equals(o)) return false;
    NbfcDashboardCardModel that = (NbfcDashboardCardModel) o;
    if ((card == null) != (that.card == null)) {
      return false;
    }
    if (card != null ? !card.equals(that.card) : that.card != null) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    if (listener != null
            ? !listener.equals(that.listener)
            : that.listener != null) {
      return false;
    }
    // The last-card flag counts in equality, so toggling it alone makes Epoxy rebind the card.
    if (isPaddingEnabled() != that.isPaddingEnabled()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four further hash slots that always contribute 0
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (card != null ? card.hashCode() : 0);
    result = 31 * result + (listener != null ? listener.hashCode() : 0);
    // Adds 1 when padding is on, keeping the hash in step with equals.
    result = 31 * result + (isPaddingEnabled() ? 1 : 0);
    return result;
  }  @Override
  protected NbfcCardHolder createNewHolder(ViewParent parent) {
    return new NbfcCardHolder();
  }

  @Override
  public void handlePostBind(NbfcCardHolder object, int position) {
    // Reports a model changed during bind, which would leave the view out of step.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

  }

  @Override
  public void handlePreBind(EpoxyViewHolder controller, NbfcCardHolder holder, int position) {
    // Catches edits made between adding and binding.
    validateStateHasNotChangedSinceAdded(
            "The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void onVisibilityChanged(
          float percentVisibleHeight,
          float percentVisibleWidth,
          int visibleHeight,
          int visibleWidth,
          NbfcCardHolder viewHolder) {
    super.onVisibilityChanged(
            percentVisibleHeight,
            percentVisibleWidth,
            visibleHeight,
            visibleWidth,
            viewHolder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, NbfcCardHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public NbfcDashboardCardModel hide() {
    super.hide();
    return this;
  }

  @Override
  public NbfcDashboardCardModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NbfcDashboardCardModel id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public NbfcDashboardCardModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NbfcDashboardCardModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public NbfcDashboardCardModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public NbfcDashboardCardModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  public NbfcDashboardCardModel setLastCard(boolean lastCard) {
    // Stored as padding in the base class; true marks the last card, and onMutation checks the
    // change first.
    onMutation();
    super.setPaddingEnabled(lastCard);

    return this;
  }

  @Override
  public NbfcDashboardCardModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NbfcDashboardCardModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(NbfcCardHolder holder) {
    super.unbind(holder);
  }

  @Override
  public String toString() {
    // Reports the padding flag under the name lastCard, matching setLastCard.
    return "NBFCDashboardCard_{"
            + "card="
            + card
            + ", listener="
            + listener
            + ", lastCard="
            + isPaddingEnabled()
            + "}"
            + super.toString();
  }

  @Override
  public NbfcDashboardCardModel reset() {
    this.card = null;
    this.listener = null;
    // Padding returns to false alongside the cleared card and listener before the base reset.
    super.setPaddingEnabled(false);
    super.reset();
    return this;
  }

  @Override
  public NbfcDashboardCardModel show() {
    super.show();
    return this;
  }

  @Override
  public NbfcDashboardCardModel show(boolean show) {
    super.show(show);
    return this;
  }
}
