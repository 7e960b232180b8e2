package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;

/**
 * Model with no attributes of its own. It shows the fixed no_dependent_available layout through an
 * EmptySpacerHolder.
 */
public class NoDependentAvailableEpoxyModel extends EmptySpacerModel
    implements GeneratedModel<EmptySpacerModel.EmptySpacerHolder> {
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This is called after super.addTo, so the hash recorded at add time matches the state the
    // bind checks compare with.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final EmptySpacerModel.EmptySpacerHolder dataBindingHolder, final int position) {
    // This fails if the model was changed after it was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final EmptySpacerModel.EmptySpacerHolder dataBindingHolder,
      final int position) {
    // This catches changes made during the bind itself.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(EmptySpacerModel.EmptySpacerHolder dataBindingHolder) {
    super.unbind(dataBindingHolder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      EmptySpacerModel.EmptySpacerHolder dataBindingHolder) {
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EmptySpacerModel.EmptySpacerHolder dataBindingHolder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  protected EmptySpacerModel.EmptySpacerHolder createNewHolder(ViewParent parent) {
    // The parent is not used, and each call returns a fresh holder.
    return new EmptySpacerModel.EmptySpacerHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout applies unless a layout(int) call chose another resource.
    return R.layout.no_dependent_available;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof NoDependentAvailableEpoxyModel)) return false;
    // With no attributes, equality rests entirely on the superclass, so instances with equal base
    // state are interchangeable in the diff.
    if (!super.equals(o)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // It still scales by 31^4 (923521), so the hash keeps the same shape as models with
    // attributes. Overflow wraps harmlessly.
    int result = super.hashCode();
    // Four empty slots, no attributes
    result = 31 * 31 * 31 * 31 * result;
    return result;
  }

  @Override
  public String toString() {
    return "NoDependentAvailableEpoxyModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public NoDependentAvailableEpoxyModel reset() {
    // There is nothing of its own to clear before the base reset.
    super.reset();
    return this;
  }

  @Override
  public NoDependentAvailableEpoxyModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public NoDependentAvailableEpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public NoDependentAvailableEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NoDependentAvailableEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NoDependentAvailableEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NoDependentAvailableEpoxyModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public NoDependentAvailableEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public NoDependentAvailableEpoxyModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NoDependentAvailableEpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NoDependentAvailableEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public NoDependentAvailableEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }
}
