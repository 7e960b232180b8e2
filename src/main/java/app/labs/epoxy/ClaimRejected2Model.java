package app.labs.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.example.labs_packages.model.Claim;

/**
 * Chainable variant of the claim model. Every id, layout and show override returns this type so
 * builder calls keep the subclass.
 */
public class ClaimRejected2Model extends ClaimRejectedModel
    implements GeneratedModel<ClaimRejectedModel.ClaimRejectedHolder> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public ClaimRejected2Model id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ClaimRejected2Model id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ClaimRejected2Model id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ClaimRejected2Model id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public ClaimRejected2Model id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public ClaimRejected2Model id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ClaimRejected2Model layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * onMutation runs before the write so Epoxy can flag a claim changed after the model was added
   * to a controller.
   */
  public ClaimRejected2Model setClaim(Claim claim) {
    onMutation();
    this.claim = claim;
    return this;
  }

  @Override
  public void unbind(ClaimRejectedModel.ClaimRejectedHolder object) {
    super.unbind(object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ClaimRejectedModel.ClaimRejectedHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ClaimRejectedModel.ClaimRejectedHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ClaimRejected2Model reset() {
    // The claim is cleared before super.reset(), so the model ends with no claim and base
    // defaults.
    this.claim = null;
    super.reset();
    return this;
  }

  @Override
  public ClaimRejected2Model hide() {
    super.hide();
    return this;
  }

  @Override
  public ClaimRejected2Model show() {
    super.show();
    return this;
  }

  @Override
  public ClaimRejected2Model show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ClaimRejected2Model spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ClaimRejected2Model)) return false;
    if (!super.equals(o)) return false;
    ClaimRejected2Model that = (ClaimRejected2Model) o;
    // Compared with Claim.equals. A null claim equals only another null claim, and equal claims
    // mean the row is not rebound.
    if (claim != null ? !claim.equals(that.claim) : that.claim != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Four slots that always add 0.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // The four zero slots scale the base by 31^4. For example, super.hashCode() of 1 is 923521
    // here, and 923521 * 31 plus the claim hash is returned.
    result = 31 * result + (claim != null ? claim.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ClaimRequestRejected2EpoxyModelNew_{"
        + "claim=" + claim
        + "}"
        + super.toString();
  }

  @Override
  protected ClaimRejectedHolder createNewHolder(ViewParent parent) {
    return new ClaimRejectedHolder();
  }

  /**
   * The same check runs before and after bind, so the message tells a change made during bind
   * apart from one made between add and bind.
   */
  @Override
  public void handlePostBind(final ClaimRejectedHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, ClaimRejectedHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }
}
