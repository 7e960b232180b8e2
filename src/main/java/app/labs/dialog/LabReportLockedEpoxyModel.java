package app.labs.dialog;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Epoxy model with no fields of its own. Equality, hash and the bind-time checks rest entirely on
 * BaseLayoutModel's state.
 */
public class LabReportLockedEpoxyModel extends BaseLayoutModel implements GeneratedModel<BaseLayoutModel.ItemHolder> {
  public void addTo( com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    // Records the current hash so handlePreBind and handlePostBind can detect changes made after
    // the model was added.
    addWithDebugValidation(controller);
  }

  protected BaseLayoutModel.ItemHolder createNewHolder(ViewParent parent) {
    return new BaseLayoutModel.ItemHolder();
  }

  public void handlePostBind( BaseLayoutModel.ItemHolder object,
                              int position) {
    // Throws if the hash no longer matches the one captured in addTo, meaning the bind call itself
    // changed the model.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LabReportLockedEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    return true;

  }

  public void handlePreBind( EpoxyViewHolder viewHolder,
                             BaseLayoutModel.ItemHolder object,
                             int position) {
    // Fails when the model was changed between being added to the controller and being bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * These overrides return this class rather than the base type, so chained builder calls keep the
   * subclass.
   */
  public LabReportLockedEpoxyModel hide() {
    super.hide();
    return this;
  }

  public LabReportLockedEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  public int hashCode() {
    int result = super.hashCode();
    // The constant zero terms only scale the base hash. A super hash h becomes h * 923521 (31^4),
    // wrapping on int overflow.
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    return result;
  }

  public LabReportLockedEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  public LabReportLockedEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  public LabReportLockedEpoxyModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  public LabReportLockedEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  public LabReportLockedEpoxyModel id(Number... keys) {
    super.id(keys);
    return this;
  }

  public LabReportLockedEpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth,  BaseLayoutModel.ItemHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,  BaseLayoutModel.ItemHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public LabReportLockedEpoxyModel reset() {
    super.reset();
    return this;
  }

  public LabReportLockedEpoxyModel show() {
    super.show();
    return this;
  }

  public LabReportLockedEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LabReportLockedEpoxyModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public String toString() {
    return "LabReportLockedEpoxyModel_{}" + super.toString();
  }

  @Override
  public void unbind( BaseLayoutModel.ItemHolder object) {
    super.unbind(object);
  }
}
