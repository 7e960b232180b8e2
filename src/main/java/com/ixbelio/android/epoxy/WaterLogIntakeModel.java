package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import app.ui.listeners.WaterLogCallback;

import com.ixbelio.android.R;
import com.ixbelio.android.model.WaterHistory;

/**
 * Epoxy model for one water intake row. The history entry and the callback both take part in
 * equality, so replacing either one makes Epoxy rebind the row.
 */
public class WaterLogIntakeModel extends WaterLogIntakeEpoxyModel
    implements com.airbnb.epoxy.GeneratedModel<WaterLogIntakeEpoxyModel.WaterLogIntakeEpoxyHolder> {

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // This runs after super.addTo, so the state recorded for the bind-time checks is the fully
    // added one.
    addWithDebugValidation(modelCollector);
  }

  @Override
  protected WaterLogIntakeEpoxyModel.WaterLogIntakeEpoxyHolder createNewHolder(ViewParent parent) {
    return new WaterLogIntakeEpoxyModel.WaterLogIntakeEpoxyHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof WaterLogIntakeModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    WaterLogIntakeModel that = (WaterLogIntakeModel) o;
    if (waterHistory != null ? !waterHistory.equals(that.waterHistory) : that.waterHistory != null) {
      return false;
    }
    // The callback is compared with equals, not just checked for null. A newly created callback
    // that does not equal the old one counts as a change and forces a rebind.
    if (presenter != null ? !presenter.equals(that.presenter) : that.presenter != null) {
      return false;
    }
    return true;
  }

  @Override
  public void handlePostBind(final WaterLogIntakeEpoxyModel.WaterLogIntakeEpoxyHolder object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder controller,
      final WaterLogIntakeEpoxyModel.WaterLogIntakeEpoxyHolder object, final int position) {
    // Fails if a setter ran between addTo and this bind, and names the row position in the
    // message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout has been given through layout(int).
    return R.layout.layout_water_intake_row;
  }

  @Override
  public WaterLogIntakeModel hide() {
    super.hide();
    return this;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // Each field that equals compares adds its own hash, or 0 when null, so models that are equal
    // always hash alike.
    result = 31 * result + (waterHistory != null ? waterHistory.hashCode() : 0);
    result = 31 * result + (presenter != null ? presenter.hashCode() : 0);
    return result;
  }

  @Override
  public WaterLogIntakeModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public WaterLogIntakeModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public WaterLogIntakeModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WaterLogIntakeModel id(CharSequence key1, long id) {
    super.id(key1, id);
    return this;
  }

  @Override
  public WaterLogIntakeModel id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public WaterLogIntakeModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public WaterLogIntakeModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public WaterLogIntakeModel setWaterHistory(WaterHistory waterHistory) {
    // onMutation comes first, so setting history on a model already added to a controller is
    // rejected before the field changes.
    this.onMutation();
    this.waterHistory = waterHistory;
    return this;
  }

  /**
   * The setter name differs from the field. It stores into presenter, and toString prints the
   * value as waterLogDetailsInterface.
   */
  public WaterLogIntakeModel setWaterLogDetailsInterface(WaterLogCallback waterLogDetailsInterface) {
    this.onMutation();
    this.presenter = waterLogDetailsInterface;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, WaterLogIntakeEpoxyModel.WaterLogIntakeEpoxyHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      WaterLogIntakeEpoxyModel.WaterLogIntakeEpoxyHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public WaterLogIntakeModel reset() {
    // Both fields go back to null before super.reset, matching a newly built model.
    waterHistory = null;
    presenter = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(WaterLogIntakeEpoxyModel.WaterLogIntakeEpoxyHolder holder) {
    super.unbind(holder);
  }

  @Override
  public String toString() {
    return "WaterLogIntakeEpoxyModel_{"
        + "waterHistory=" + waterHistory
        + ", waterLogDetailsInterface=" + presenter
        + "}"
        + super.toString();
  }

  @Override
  public WaterLogIntakeModel show() {
    super.show();
    return this;
  }

  @Override
  public WaterLogIntakeModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public WaterLogIntakeModel spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
