package app.models2;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;

/**
 * Epoxy model for the policy-linked row. It adds no fields, so binding, equality and hashing all
 * come from BaseRecyclerModel.
 */
public class PolicySuccessfullyLinkedModel extends BaseRecyclerModel implements GeneratedModel<BaseRecyclerModel.ModelHolder> {
  @Override
  public void handlePostBind(final BaseRecyclerModel.ModelHolder object, int index) {
    // Fails if the model's state changed while it was being bound.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder controller, final BaseRecyclerModel.ModelHolder holder,
      int index) {
    // Fails if the model changed after it was added to the controller and before binding. Set any
    // state before addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", index);

  }

  @Override
  protected BaseRecyclerModel.ModelHolder createNewHolder(ViewParent parent) {
    return new BaseRecyclerModel.ModelHolder();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This runs after super.addTo, so debug validation records the state the model has once it is
    // added.
    addWithDebugValidation(controller);
  }

  @Override
  public void unbind(BaseRecyclerModel.ModelHolder holder) {
    super.unbind(holder);

  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout(int) sets another resource.
    return R.layout.policy_successfully_linked_layout;
  }

  @Override
  public PolicySuccessfullyLinkedModel id(long id) {
    // Each id and setter override returns this typed as PolicySuccessfullyLinkedModel, so chained
    // calls keep the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PolicySuccessfullyLinkedModel)) {
      return false;
    }
    // This class has no fields of its own, so equality rests entirely on the superclass.
    if (!super.equals(o)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // The four zero terms only scale the result. A superclass hash of 1 gives 31^4 = 923521, and
    // larger values wrap on int overflow.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    return result;
  }

  @Override
  public PolicySuccessfullyLinkedModel id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public PolicySuccessfullyLinkedModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PolicySuccessfullyLinkedModel id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public PolicySuccessfullyLinkedModel id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public PolicySuccessfullyLinkedModel id(Number... keys) {
    super.id(keys);
    return this;
  }

  @Override
  public PolicySuccessfullyLinkedModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PolicySuccessfullyLinkedModel show() {
    super.show();
    return this;
  }

  @Override
  public PolicySuccessfullyLinkedModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PolicySuccessfullyLinkedModel hide() {
    super.hide();
    return this;
  }

  @Override
  public PolicySuccessfullyLinkedModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PolicySuccessfullyLinkedModel reset() {
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BaseRecyclerModel.ModelHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);

  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BaseRecyclerModel.ModelHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);

  }

  @Override
  public String toString() {
    return "PolicySuccessfullyLinkedEpoxyModel_{}"
        + super.toString();
  }
}
