package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.ixbelio.android.R;
import com.ixbelio.android.model.Claim;

/**
 * Epoxy row model for one Claim. Equality and hashing rest on claim plus the parent's state, so a
 * changed claim makes the row rebind on the next diff.
 */
public class ClaimRequestApprovedModelBuilder extends ClaimRequestApprovedEpoxyModel
    implements GeneratedModel<ClaimRequestApprovedEpoxyModel.ClaimRequestApprovedEpoxyHolder> {

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // The parent adds the model first, and then addWithDebugValidation runs, so the model is
    // already in the collector when its state is checked.
    addWithDebugValidation(modelCollector);
  }

  public ClaimRequestApprovedModelBuilder setClaim(Claim claim) {
    // onMutation() runs before the field is written, so a change made after the model was added is
    // reported before the value moves.
    onMutation();
    this.claim = claim;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ClaimRequestApprovedModelBuilder)) {
      return false;
    }
    // The parent's state is compared first. Only claim is checked here, and it must stay the same
    // field set that hashCode uses.
    if (!super.equals(o)) {
      return false;
    }
    ClaimRequestApprovedModelBuilder that = (ClaimRequestApprovedModelBuilder) o;
    // A null claim matches only another null claim.
    if (claim != null ? !claim.equals(that.claim) : that.claim != null) {
      return false;
    }
    return true;}

  @Override
  protected ClaimRequestApprovedEpoxyHolder createNewHolder(ViewParent parent) {
    // parent is not used. The holder starts out empty.
    return new ClaimRequestApprovedEpoxyHolder();}

  @Override
  public void handlePostBind(ClaimRequestApprovedEpoxyHolder holder, int position) {
    // Fails through Epoxy's validation if the bind call changed state that feeds hashCode.
    // position only goes into the message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);}

  @Override
  protected int getDefaultLayout() {
    // This is used only while no layout(int) call has set another resource.
    return R.layout.layout_claim_request_submitted_2;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      ClaimRequestApprovedEpoxyHolder viewHolder, final int position) {
    // Catches a change made after the model was added but before it was bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);}

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four constant slots that always contribute 0
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // Before this line the result is the parent hash times 31^4, so 1 becomes 923521. With claim
    // null the final value is 28629151. int overflow wraps silently.
    result = 31 * result + (claim != null ? claim.hashCode() : 0);
    return result;}

  @Override
  public ClaimRequestApprovedModelBuilder hide() {
    super.hide();
    return this;}

  @Override
  public ClaimRequestApprovedModelBuilder id(long id) {
    super.id(id);
    return this;}

  @Override
  public ClaimRequestApprovedModelBuilder id(long id1, long id2) {
    super.id(id1, id2);
    return this;}

  @Override
  public ClaimRequestApprovedModelBuilder id(CharSequence key) {
    super.id(key);
    return this;}

  @Override
  public ClaimRequestApprovedModelBuilder id(CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;}

  @Override
  public ClaimRequestApprovedModelBuilder id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;}

  @Override
  public ClaimRequestApprovedModelBuilder id(Number... ids) {
    super.id(ids);
    return this;}

  @Override
  public ClaimRequestApprovedModelBuilder layout(int layoutRes) {
    super.layout(layoutRes);
    return this;}

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth,
      final int visibleHeight, final int visibleWidth, ClaimRequestApprovedEpoxyHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);}

  @Override
  public void onVisibilityStateChanged(int visibilityState, ClaimRequestApprovedEpoxyHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);}

  @Override
  public ClaimRequestApprovedModelBuilder reset() {
    // claim is cleared before the parent resets, so nothing from the last use stays on the model.
    claim = null;
    super.reset();
    return this;}

  @Override
  public ClaimRequestApprovedModelBuilder show() {
    super.show();
    return this;}

  @Override
  public String toString() {
    // The label is the model name with a trailing underscore, not this class's name.
    return "ClaimRequestApprovedEpoxyModel_{"+
        "claim=" + claim +
        "}" + super.toString();}

  @Override
  public ClaimRequestApprovedModelBuilder show(boolean show) {
    super.show(show);
    return this;}

  @Override
  public ClaimRequestApprovedModelBuilder spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(ClaimRequestApprovedEpoxyHolder holder) {
    super.unbind(holder);}

}
