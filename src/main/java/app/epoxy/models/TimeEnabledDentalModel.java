package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.model.dental.DentalSlot;

import app.dashboard.DentalSlotController;

public class TimeEnabledDentalModel extends DentalSlotModel implements GeneratedModel<DentalSlotModel.DentalSlotHolder> {
  @Override
  public TimeEnabledDentalModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(DentalSlotModel.DentalSlotHolder object) {
    super.unbind(object);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TimeEnabledDentalModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TimeEnabledDentalModel that = (TimeEnabledDentalModel) o;
    if (dentalSlot != null ? !dentalSlot.equals(that.dentalSlot) : that.dentalSlot != null) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four fixed slots that always contribute 0
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (dentalSlot != null ? dentalSlot.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  protected DentalSlotModel.DentalSlotHolder createNewHolder(ViewParent parent) {
    return new DentalSlotModel.DentalSlotHolder();
  }

  public TimeEnabledDentalModel setDentalSlot(DentalSlot dentalSlot) {
    onMutation();
    this.dentalSlot = dentalSlot;
    return this;
  }

  @Override
  public void handlePostBind(DentalSlotModel.DentalSlotHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, DentalSlotModel.DentalSlotHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public TimeEnabledDentalModel hide() {
    super.hide();
    return this;
  }

  @Override
  public TimeEnabledDentalModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TimeEnabledDentalModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TimeEnabledDentalModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TimeEnabledDentalModel id(CharSequence key1, long id) {
    super.id(key1, id);
    return this;
  }

  @Override
  public TimeEnabledDentalModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TimeEnabledDentalModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TimeEnabledDentalModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public String toString() {
    return "TimeEnabledModelDental_{"
        + "dentalSlot=" + dentalSlot
        + ", listener=" + listener
        + "}"
        + super.toString();
  }

  public TimeEnabledDentalModel setListener(
      DentalSlotController.DentalSlotListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DentalSlotModel.DentalSlotHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DentalSlotModel.DentalSlotHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TimeEnabledDentalModel reset() {
    dentalSlot = null;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public TimeEnabledDentalModel show() {
    super.show();
    return this;
  }

  @Override
  public TimeEnabledDentalModel show(boolean show) {
    super.show(show);
    return this;
  }
}
