package app.challenge.cards;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.model.fitnessProgram.allChallenges.GetAllChallengesResponse;

import fitness.ChallengeListener;

/**
 * Epoxy model for a past-challenges card holding the whole challenges response and a listener.
 */
public class PastChallengesCardEpoxyModel extends PastChallengesModel
    implements GeneratedModel<PastChallengesModel.PastChallengesHolder> {
  @Override
  protected PastChallengesHolder createNewHolder(ViewParent parent) {
    return new PastChallengesHolder();
  }

  /**
   * onMutation refuses changes once the model has been added to a controller, so set values while
   * building.
   */
  public PastChallengesCardEpoxyModel setChallengesData(GetAllChallengesResponse challengesData) {
    onMutation();
    this.challengesData = challengesData;
    return this;
  }

  /**
   * The same rule applies to the listener.
   */
  public PastChallengesCardEpoxyModel setListener(ChallengeListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder_epoxyGeneratedModel,
      final PastChallengesModel.PastChallengesHolder object, final int position) {
    // Throws when the hash differs from the value recorded in addTo, meaning a field changed
    // between add and bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PastChallengesModel.PastChallengesHolder object, int position) {
    // Runs after bind, so a change made during binding is caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PastChallengesModel.PastChallengesHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      PastChallengesModel.PastChallengesHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(PastChallengesModel.PastChallengesHolder object) {
    super.unbind(object);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the hash that the bind checks compare with.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PastChallengesCardEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    PastChallengesCardEpoxyModel that = (PastChallengesCardEpoxyModel) o;
    // The whole response is compared with its equals, so the card rebinds whenever that comparison
    // fails.
    if (challengesData != null ? !challengesData.equals(that.challengesData) : that.challengesData != null) {
      return false;
    }
    // A listener object that differs between builds makes the model unequal and forces a rebind.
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
    // Example: a super hash of 2 becomes 1847042 (2 × 923521) after the zero terms, before
    // challengesData and listener are added.
    _result = 31 * _result + (challengesData != null ? challengesData.hashCode() : 0);
    _result = 31 * _result + (listener != null ? listener.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "PastChallengesCardEpoxyModel_{"
        + "challengesData=" + challengesData
        + ", listener=" + listener
        + "}"
        + super.toString();
  }

  @Override
  public PastChallengesCardEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PastChallengesCardEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PastChallengesCardEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PastChallengesCardEpoxyModel id(CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;
  }

  @Override
  public PastChallengesCardEpoxyModel id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  /**
   * Each id overload returns this type so chaining keeps setChallengesData available.
   */
  @Override
  public PastChallengesCardEpoxyModel id(Number... _epoxyIdValues) {
    super.id(_epoxyIdValues);
    return this;
  }

  @Override
  public PastChallengesCardEpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PastChallengesCardEpoxyModel reset() {
    this.challengesData = null;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public PastChallengesCardEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public PastChallengesCardEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PastChallengesCardEpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public PastChallengesCardEpoxyModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback snapHelperHint) {
    super.spanSizeOverride(snapHelperHint);
    return this;
  }
}
