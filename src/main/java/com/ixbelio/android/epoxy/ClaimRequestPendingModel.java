package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.model.Claim;

/**
 * Model for a pending claim request. Overrides return this type so chained calls keep the subtype.
 */
public class ClaimRequestPendingModel extends ClaimRequestPendingEpoxyModel implements GeneratedModel<ClaimRequestPendingEpoxyModel.ClaimRequestPendingHolder> {
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo and records the hash checked before and after binding.
    addWithDebugValidation(controller);
  }

  public ClaimRequestPendingModel setClaim(Claim claim) {
    // onMutation precedes the write. Rebinding a claim to a model already in a controller throws
    // instead of changing it silently.
    onMutation();
    this.claim = claim;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.layout_claim_request_pending;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyViewHolder,
      final ClaimRequestPendingEpoxyModel.ClaimRequestPendingHolder dataBindingHolder,
      final int position) {
    // Fails if claim changed after the model was added, because claim feeds hashCode.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ClaimRequestPendingHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  protected ClaimRequestPendingEpoxyModel.ClaimRequestPendingHolder createNewHolder(
      final ViewParent parent) {
    return new ClaimRequestPendingHolder();
  }

  @Override
  public ClaimRequestPendingModel hide() {
    super.hide();
    return this;
  }

  @Override
  public ClaimRequestPendingModel show() {
    super.show();
    return this;
  }

  @Override
  public ClaimRequestPendingModel show(final boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ClaimRequestPendingModel id(long id0) {
    super.id(id0);
    return this;
  }

  @Override
  public ClaimRequestPendingModel id(long id0, long id1) {
    super.id(id0, id1);
    return this;
  }

  @Override
  public ClaimRequestPendingModel id(CharSequence key0) {
    super.id(key0);
    return this;
  }

  @Override
  public ClaimRequestPendingModel id(CharSequence key0, long id0) {
    super.id(key0, id0);
    return this;
  }

  @Override
  public ClaimRequestPendingModel id(Number... ids0) {
    super.id(ids0);
    return this;
  }

  @Override
  public ClaimRequestPendingModel id(CharSequence key0, CharSequence... keys1) {
    super.id(key0, keys1);
    return this;
  }

  @Override
  public ClaimRequestPendingModel layout(int layoutRes0) {
    super.layout(layoutRes0);
    return this;
  }

  @Override
  public ClaimRequestPendingModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback0) {
    super.spanSizeOverride(spanSizeCallback0);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if(!(o instanceof ClaimRequestPendingModel)) return false;
    if(!super.equals(o)) return false;
    ClaimRequestPendingModel that = (ClaimRequestPendingModel) o;
    // Equality relies on Claim.equals. If Claim compares by identity, a fresh but identical Claim
    // still counts as a change and rebinds.
    if (claim != null ? !claim.equals(that.claim) : that.claim != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + ( 0);
    result = 31 * result + ( 0);
    result = 31 * result + ( 0);
    result = 31 * result + ( 0);
    // The claim is the only per-instance term, so hash and equals stay consistent only while
    // Claim.hashCode agrees with Claim.equals.
    result = 31 * result + (claim != null ? claim.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ClaimRequestPendingEpoxyModel_{" +
        "claim=" + claim +
        "}" + super.toString();
  }

  @Override
  public void unbind(ClaimRequestPendingEpoxyModel.ClaimRequestPendingHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, ClaimRequestPendingEpoxyModel.ClaimRequestPendingHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ClaimRequestPendingEpoxyModel.ClaimRequestPendingHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public ClaimRequestPendingModel reset() {
    // The claim is set to null before super.reset so a reused model holds no earlier claim.
    claim = null;
    super.reset();
    return this;
  }
}
