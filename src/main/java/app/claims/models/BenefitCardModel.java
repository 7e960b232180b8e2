package app.claims.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.model.myPolicy.Card;

import app.policies.PolicySectionsController;

/**
 * Policy and listener both take part in equals and hashCode. Changing either after adding fails
 * the bind-time hash check.
 */
public class BenefitCardModel extends PolicyCardItem implements GeneratedModel<PolicyCardItem.PolicyCardHolder> {
  public BenefitCardModel show() {
    super.show();
    return this;
  }

  public BenefitCardModel show(boolean show) {
    super.show(show);
    return this;
  }

  public BenefitCardModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  public void unbind( PolicyCardItem.PolicyCardHolder object) {
    super.unbind(object);
  }

  public void addTo( com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    // Saves the add-time hash for validateStateHasNotChangedSinceAdded in both bind hooks.
    addWithDebugValidation(controller);
  }

  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BenefitCardModel)) return false;
    if (!super.equals(o)) return false;
    BenefitCardModel that = (BenefitCardModel) o;
    if (policy != null ? !policy.equals(that.policy) : that.policy != null) return false;
    if (listener != null ? !listener.equals(that.listener) : that.listener != null) return false;
    return true;
  }

  public int hashCode() {
    int result = super.hashCode();
    // The four zero terms turn super hash h into h * 923521 (31^4), wrapping on overflow, before
    // the two fields are mixed in.
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (policy != null ? policy.hashCode() : 0);
    result = 31 * result + (listener != null ? listener.hashCode() : 0);
    return result;
  }

  protected PolicyCardItem.PolicyCardHolder createNewHolder( ViewParent parent) {
    return new PolicyCardItem.PolicyCardHolder();
  }

  public void handlePostBind( PolicyCardItem.PolicyCardHolder object, int position) {
    // Throws if the bind call changed state that hashCode covers.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void handlePreBind( EpoxyViewHolder viewHolder,
       PolicyCardItem.PolicyCardHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  public BenefitCardModel hide() {
    super.hide();
    return this;
  }

  public BenefitCardModel id(long id) {
    super.id(id);
    return this;
  }

  public BenefitCardModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  public BenefitCardModel id( CharSequence key) {
    super.id(key);
    return this;
  }

  public BenefitCardModel id( CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  public BenefitCardModel id( CharSequence key,  CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  public BenefitCardModel id( Number... keys) {
    super.id(keys);
    return this;
  }

  public BenefitCardModel layout( int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public BenefitCardModel setListener(PolicySectionsController.PolicyActionListener listener) {
    // onMutation must precede the assignment so Epoxy can stop edits once the model belongs to a
    // controller.
    onMutation();
    this.listener = listener;
    return this;
  }

  public String toString() {
    return "BenefitCardModel_{" +
        "policy=" + policy +
        ", listener=" + listener +
        "}" + super.toString();
  }

  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PolicyCardHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public void onVisibilityStateChanged(int visibilityState,  PolicyCardItem.PolicyCardHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public BenefitCardModel setPolicy(Card policy) {
    // The same ordering rule as setListener applies: the check runs first, then the field changes.
    onMutation();
    this.policy = policy;
    return this;
  }

  public BenefitCardModel reset() {
    // Fields are cleared before super.reset, so a recycled instance starts with neither policy nor
    // listener.
    policy = null;
    listener = null;
    super.reset();
    return this;
  }

}
