package app.claims.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.model.myPolicy.Card;

import app.policies.PolicySectionsController;

/**
 * Equality and hash cover policy and listener. Both must match by equals for two models to count
 * as the same.
 */
public class ClaimSupportEpoxyModel extends ClaimSupportItem implements GeneratedModel<ClaimSupportItem.ClaimSupportHolder> {
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth,  ClaimSupportItem.ClaimSupportHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public void onVisibilityStateChanged(int visibilityState,  ClaimSupportItem.ClaimSupportHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public ClaimSupportEpoxyModel setPolicy(Card policy) {
    // Called before the assignment so Epoxy can refuse a change to a model that has already been
    // added.
    onMutation();
    this.policy = policy;
    return this;
  }

  public ClaimSupportEpoxyModel reset() {
    // Clears this class's fields before the base reset, so nothing from an earlier use survives
    // reuse.
    policy = null;
    listener = null;
    super.reset();
    return this;
  }

  public ClaimSupportEpoxyModel show() {
    super.show();
    return this;
  }

  public ClaimSupportEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  public ClaimSupportEpoxyModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  public void unbind( ClaimSupportItem.ClaimSupportHolder object) {
    super.unbind(object);
  }

  public void addTo( com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    // Stores the hash at add time. handlePreBind and handlePostBind compare against it and throw
    // on any difference.
    addWithDebugValidation(controller);
  }

  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ClaimSupportEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    ClaimSupportEpoxyModel that = (ClaimSupportEpoxyModel) o;
    // Either field being null on one side only makes the models unequal.
    if (policy != null ? !policy.equals(that.policy) : that.policy != null) return false;
    if (listener != null ? !listener.equals(that.listener) : that.listener != null) return false;
    return true;
  }

  public int hashCode() {
    int result = super.hashCode();
    // Constant zero terms: with super hash h, these four give h * 923521, wrapping on int
    // overflow, before policy and listener are added.
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (policy != null ? policy.hashCode() : 0);
    result = 31 * result + (listener != null ? listener.hashCode() : 0);
    return result;
  }

  protected ClaimSupportItem.ClaimSupportHolder createNewHolder( ViewParent parent) {
    return new ClaimSupportItem.ClaimSupportHolder();
  }

  public void handlePostBind( ClaimSupportItem.ClaimSupportHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void handlePreBind( EpoxyViewHolder viewHolder, ClaimSupportItem.ClaimSupportHolder object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  public ClaimSupportEpoxyModel hide() {
    super.hide();
    return this;
  }

  public ClaimSupportEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  public ClaimSupportEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  public ClaimSupportEpoxyModel id( CharSequence key) {
    super.id(key);
    return this;
  }

  public ClaimSupportEpoxyModel id( CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  public ClaimSupportEpoxyModel id( CharSequence key,  CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  public ClaimSupportEpoxyModel id( Number... keys) {
    super.id(keys);
    return this;
  }

  public ClaimSupportEpoxyModel layout( int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public ClaimSupportEpoxyModel setListener(PolicySectionsController.PolicyActionListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public String toString() {
    return "ClaimSupportEpoxyModel_{" +
        "policy=" + policy +
        ", listener=" + listener +
        "}" + super.toString();
  }
}
