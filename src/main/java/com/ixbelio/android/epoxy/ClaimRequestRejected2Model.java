package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.model.Claim;

/**
 * Epoxy model for R.layout.layout_claim_request_rejected_2. Its only own state is the Claim it
 * displays.
 */
public class ClaimRequestRejected2Model extends ClaimRequestRejected2EpoxyModel
    implements GeneratedModel<ClaimRequestRejected2EpoxyModel.ClaimRequestRejected2EpoxyHolder> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state at add time for the checks before and after binding.
    addWithDebugValidation(controller);
  }

  @Override
  public ClaimRequestRejected2Model id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ClaimRequestRejected2Model id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ClaimRequestRejected2Model id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ClaimRequestRejected2Model id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ClaimRequestRejected2Model id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ClaimRequestRejected2Model id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ClaimRequestRejected2Model layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ClaimRequestRejected2Model show() {
    super.show();
    return this;
  }

  @Override
  public ClaimRequestRejected2Model show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ClaimRequestRejected2Model hide() {
    super.hide();
    return this;
  }

  public ClaimRequestRejected2Model setClaim(Claim claim) {
    // The guard comes first, so a model that is already added rejects a new claim before the field
    // changes.
    onMutation();
    this.claim = claim;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ClaimRequestRejected2Model)) return false;
    if (!super.equals(o)) return false;
    ClaimRequestRejected2Model that = (ClaimRequestRejected2Model) o;
    // Whether two models with different Claim instances match depends entirely on Claim.equals, so
    // a rebind happens only when that reports a difference.
    if (claim != null ? !claim.equals(that.claim) : that.claim != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four unused slots, each hashing to 0
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    // With a null claim the super hash, multiplied by 31^5 = 28629151 with int wraparound, is the
    // whole result.
    result = 31 * result + (claim != null ? claim.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The whole claim is printed through its own toString.
    return "ClaimRequestRejected2EpoxyModel_{"
        + "claim=" + claim
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(ClaimRequestRejected2EpoxyModel.ClaimRequestRejected2EpoxyHolder object) {
    super.unbind(object);
  }

  @Override
  public ClaimRequestRejected2Model spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.layout_claim_request_rejected_2;
  }

  @Override
  protected ClaimRequestRejected2EpoxyModel.ClaimRequestRejected2EpoxyHolder createNewHolder(
      ViewParent parent) {
    return new ClaimRequestRejected2EpoxyModel.ClaimRequestRejected2EpoxyHolder();
  }

  @Override
  public void handlePostBind(final ClaimRequestRejected2EpoxyModel.ClaimRequestRejected2EpoxyHolder object,
      final int position) {
    // Fails if anything reachable through claim that feeds its hashCode was changed while binding.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ClaimRequestRejected2EpoxyModel.ClaimRequestRejected2EpoxyHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      ClaimRequestRejected2EpoxyModel.ClaimRequestRejected2EpoxyHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ClaimRequestRejected2EpoxyModel.ClaimRequestRejected2EpoxyHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ClaimRequestRejected2Model reset() {
    // Clears the claim before super.reset restores the base defaults, so the model can be reused.
    claim = null;
    super.reset();
    return this;
  }
}
