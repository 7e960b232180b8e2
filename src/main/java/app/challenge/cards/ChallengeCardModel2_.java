package app.challenge.cards;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.model.fitnessProgram.allChallenges.ActiveChallenge;

import fitness.ChallengeListener;

/**
 * Epoxy model for a challenge card with two bound fields, card and listener.
 */
public class ChallengeCardModel2_ extends ChallengeCardModel2
    implements GeneratedModel<ChallengeCardModel2.ChallengeCardHolder> {
  @Override
  protected ChallengeCardHolder createNewHolder(ViewParent parent) {
    return new ChallengeCardHolder();
  }

  /**
   * onMutation comes first so Epoxy can refuse the change once the model sits in a controller.
   * Returns this for chaining.
   */
  public ChallengeCardModel2_ setCard(ActiveChallenge card) {
    onMutation();
    this.card = card;
    return this;
  }

  public ChallengeCardModel2_ setListener(ChallengeListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder_epoxyGeneratedModel,
      final ChallengeCardModel2.ChallengeCardHolder object, final int position) {
    // Compares the current hash with the one taken when the model was added. A field changed in
    // between makes this throw.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ChallengeCardModel2.ChallengeCardHolder object,
      int position) {
    // Same check after binding, catching a field changed by the bind itself.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ChallengeCardModel2.ChallengeCardHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ChallengeCardModel2.ChallengeCardHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(ChallengeCardModel2.ChallengeCardHolder object) {
    super.unbind(object);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Takes the hash that the two bind checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // Only this model type or a subclass can be equal; a plain ChallengeCardModel2 never is.
    if (!(o instanceof ChallengeCardModel2_)) return false;
    if (!super.equals(o)) return false;
    ChallengeCardModel2_ that = (ChallengeCardModel2_) o;
    // Two null cards are equal; a null and a non-null card are not.
    if (card != null ? !card.equals(that.card) : that.card != null) {
      return false;
    }
    if (listener != null ? !listener.equals(that.listener) : that.listener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // four constant zero terms ahead of the attributes
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    // After the four zero terms the running value is the super hash times 923521; card and
    // listener are mixed in next.
    _result = 31 * _result + (card != null ? card.hashCode() : 0);
    _result = 31 * _result + (listener != null ? listener.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "ChallengeCardModel2_{"
        + "card=" + card
        + ", listener=" + listener
        + "}"
        + super.toString();
  }

  /**
   * The covariant return keeps setCard and setListener reachable after an id call.
   */
  @Override
  public ChallengeCardModel2_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ChallengeCardModel2_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ChallengeCardModel2_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChallengeCardModel2_ id(CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;
  }

  @Override
  public ChallengeCardModel2_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public ChallengeCardModel2_ id(Number... _epoxyIdValues) {
    super.id(_epoxyIdValues);
    return this;
  }

  @Override
  public ChallengeCardModel2_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ChallengeCardModel2_ reset() {
    this.card = null;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public ChallengeCardModel2_ show() {
    super.show();
    return this;
  }

  @Override
  public ChallengeCardModel2_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChallengeCardModel2_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ChallengeCardModel2_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback snapHelperHint) {
    super.spanSizeOverride(snapHelperHint);
    return this;
  }
}
