package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;

/**
 * Model for the claim-submitted block. Only title takes part in equals and hashCode, so Epoxy
 * rebinds only when the title or base state changes.
 */
public class ClaimRequestSubmittedModelBuilder
    extends ClaimRequestSubmittedEpoxyModel1
    implements GeneratedModel<ClaimRequestSubmittedEpoxyModel1.ClaimRequestSubmittedViewHolder1> {
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Saves the model's state when it is added, so later mutations fail the checks in
    // handlePreBind and handlePostBind.
    addWithDebugValidation(controller);
  }

  @Override
  protected ClaimRequestSubmittedViewHolder1 createNewHolder(ViewParent parent) {
    return new ClaimRequestSubmittedViewHolder1();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The check is against the builder type, so a plain ClaimRequestSubmittedEpoxyModel1 never
    // equals it.
    if (!(o instanceof ClaimRequestSubmittedModelBuilder)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ClaimRequestSubmittedModelBuilder that = (ClaimRequestSubmittedModelBuilder) o;
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    return true;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.layout_claim_request_submitted_1;
  }

  @Override
  public ClaimRequestSubmittedModelBuilder hide() {
    super.hide();
    return this;
  }

  @Override
  public int hashCode() {
    // The four zero terms only multiply the base hash by 923521 (31^4) before the title hash is
    // added. Overflow wraps silently.
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  @Override
  public ClaimRequestSubmittedModelBuilder id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ClaimRequestSubmittedModelBuilder id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ClaimRequestSubmittedModelBuilder id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ClaimRequestSubmittedModelBuilder id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ClaimRequestSubmittedModelBuilder id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ClaimRequestSubmittedModelBuilder id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ClaimRequestSubmittedModelBuilder layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ClaimRequestSubmittedViewHolder1 view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ClaimRequestSubmittedViewHolder1 view) {
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public ClaimRequestSubmittedModelBuilder reset() {
    // Sets title back to null before the base reset.
    title = null;
    super.reset();
    return this;
  }

  @Override
  public ClaimRequestSubmittedModelBuilder show() {
    super.show();
    return this;
  }

  @Override
  public ClaimRequestSubmittedModelBuilder show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public String toString() {
    return "ClaimRequestSubmittedEpoxyModel1_{"
        + "title=" + title
        + "}"
        + super.toString();
  }

  @Override
  public ClaimRequestSubmittedModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ClaimRequestSubmittedViewHolder1 object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ClaimRequestSubmittedViewHolder1 object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public ClaimRequestSubmittedModelBuilder setTitle(String title) {
    // onMutation must run before the write so that a change after adding to a controller is
    // caught.
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public void unbind(ClaimRequestSubmittedViewHolder1 holder) {
    super.unbind(holder);
  }
}
