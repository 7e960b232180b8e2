package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Title row model that adds no fields of its own. Equality and hashing rest entirely on the
 * parent, so any state that should trigger a rebind has to live there.
 */
public class AvailableTimingTitleEpoxyModel
    extends AvailableTimingModel
    implements GeneratedModel<AvailableTimingModel.AvailableTimingHolder> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the controller and the current hash. With no fields here, that hash is the parent's
    // scaled by 31^4.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AvailableTimingTitleEpoxyModel)) {
      return false;
    }
    // With nothing further to compare, parent equality decides. An instance of a subclass of this
    // type can also pass the instanceof test.
    if (!super.equals(o)) {
      return false;
    }
    AvailableTimingTitleEpoxyModel that = (AvailableTimingTitleEpoxyModel) o;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // These steps only scale the parent hash: h becomes h * 923521. Two models share a hash
    // exactly when their parent hashes match.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    return result;
  }

  @Override
  protected AvailableTimingHolder createNewHolder(ViewParent parent) {
    return new AvailableTimingHolder();
  }

  @Override
  public void handlePostBind(final AvailableTimingHolder object, int position) {
    // Throws if binding changed any hashed parent state.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(AvailableTimingHolder object) {
    super.unbind(object);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final AvailableTimingHolder object,
      final int position) {
    // Throws if parent state changed between addTo and bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public AvailableTimingTitleEpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public AvailableTimingTitleEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AvailableTimingTitleEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AvailableTimingTitleEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AvailableTimingTitleEpoxyModel id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public AvailableTimingTitleEpoxyModel id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AvailableTimingTitleEpoxyModel id(Number... key) {
    super.id(key);
    return this;
  }

  @Override
  public AvailableTimingTitleEpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AvailableTimingHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AvailableTimingHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AvailableTimingTitleEpoxyModel reset() {
    // Nothing is declared here to clear, so resetting is left to the parent.
    super.reset();
    return this;
  }

  @Override
  public AvailableTimingTitleEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public String toString() {
    return "AvailableTimingTitleEpoxyModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public AvailableTimingTitleEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AvailableTimingTitleEpoxyModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
