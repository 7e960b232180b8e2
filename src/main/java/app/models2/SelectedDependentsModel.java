package app.models2;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;

/**
 * Epoxy model for the selected-dependents row. It adds no fields, so binding, equality and hashing
 * come from RecyclerModel.
 */
public class SelectedDependentsModel extends RecyclerModel implements GeneratedModel<RecyclerModel.RecyclerHolder> {
  @Override
  public void handlePostBind(final RecyclerModel.RecyclerHolder object, int index) {
    // Fails if the model's state changed while it was being bound.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder controller, final RecyclerModel.RecyclerHolder holder,
      int index) {
    // Fails if the model changed between being added and being bound. Set any state before addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", index);

  }

  @Override
  protected RecyclerModel.RecyclerHolder createNewHolder(ViewParent parent) {
    return new RecyclerModel.RecyclerHolder();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This runs after super.addTo, so debug validation records the state the model has once it is
    // added.
    addWithDebugValidation(controller);
  }

  @Override
  public void unbind(RecyclerModel.RecyclerHolder holder) {
    super.unbind(holder);

  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.selected_dependents_layout;
  }

  @Override
  public SelectedDependentsModel id(long id) {
    // The id and setter overrides return this as SelectedDependentsModel to keep chained calls
    // typed.
    super.id(id);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SelectedDependentsModel)) {
      return false;
    }
    // There are no own fields, so the superclass decides equality.
    if (!super.equals(o)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Zero terms only multiply by 31 each time. A superclass hash of 2 gives 2 * 923521 = 1847042,
    // and the value wraps on overflow.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    return result;
  }

  @Override
  public SelectedDependentsModel id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SelectedDependentsModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SelectedDependentsModel id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SelectedDependentsModel id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public SelectedDependentsModel id(Number... keys) {
    super.id(keys);
    return this;
  }

  @Override
  public SelectedDependentsModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SelectedDependentsModel show() {
    super.show();
    return this;
  }

  @Override
  public SelectedDependentsModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SelectedDependentsModel hide() {
    super.hide();
    return this;
  }

  @Override
  public SelectedDependentsModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SelectedDependentsModel reset() {
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RecyclerModel.RecyclerHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);

  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RecyclerModel.RecyclerHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);

  }

  @Override
  public String toString() {
    return "SelectedDependentsEpoxyModel_{}"
        + super.toString();
  }
}
