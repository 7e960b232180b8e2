package app.nbfc.card;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.model.NBFCCards;

import cardlisteners.MwCardListener;

/**
 * Epoxy model binding one NBFCCards item and its listener; each setter returns this for chaining.
 */
public class NbfcCardCareEpoxyModel extends NbfcCardModel
        implements GeneratedModel<NbfcCardModel.NbfcCardHolder> {
    
  /**
   * Sets the cards item of this model.
   *
   * @param cards Attribute value.
   */
  public NbfcCardCareEpoxyModel setCards(NBFCCards cards) {
    // onMutation runs before the field changes so Epoxy can reject edits to a model already added
    // to a controller.
    onMutation();
    this.cards = cards;
    return this;
  }

  /**
   * Sets the listener item of this model.
   *
   * @param listener Attribute value.
   */
  public NbfcCardCareEpoxyModel setListener(MwCardListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records this model's state so the later pre- and post-bind checks can detect changes made
    // after adding.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof NbfcCardCareEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    NbfcCardCareEpoxyModel that = (NbfcCardCareEpoxyModel) o;
    // Both fields are compared with their own equals, so a different listener instance makes the
    // models unequal and Epoxy rebinds.
    if ((cards == null) != (that.cards == null)) {
      return false;
    }
    if (cards != null ? !cards.equals(that.cards) : that.cards != null) {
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
    // Hashes only the fields compared in equals, so equal models always hash alike.
    result = 31 * result + (cards != null ? cards.hashCode() : 0);
    result = 31 * result + (listener != null ? listener.hashCode() : 0);
    return result;
  }

  @Override
  protected NbfcCardHolder createNewHolder(ViewParent parent) {
    return new NbfcCardHolder();
  }

  @Override
  public void handlePostBind(NbfcCardHolder object, int position) {
    // Reports a model changed while binding, which would leave the view out of step with the
    // model.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

  }

  @Override
  public void handlePreBind(EpoxyViewHolder controller, NbfcCardHolder holder, int position) {
    // Catches edits made after adding but before binding.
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
  public NbfcCardCareEpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public NbfcCardCareEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NbfcCardCareEpoxyModel id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public NbfcCardCareEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NbfcCardCareEpoxyModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public NbfcCardCareEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public NbfcCardCareEpoxyModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NbfcCardCareEpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NbfcCardCareEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(NbfcCardHolder holder) {
    super.unbind(holder);
  }

  @Override
  public String toString() {
    // The prefix names the model for log output only; equality never uses it.
    return "NBFCCardCareEpoxyModel_{"
        + "nbfcCards="
        + cards
        + ", listener="
        + listener
        + "}"
        + super.toString();
  }

  @Override
  public NbfcCardCareEpoxyModel reset() {
    // Clears both attributes to null before the base state is reset.
    this.cards = null;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public NbfcCardCareEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public NbfcCardCareEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }
}
