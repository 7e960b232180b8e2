package app.labs.epoxy;

import android.view.ViewParent;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.example.labs_packages.model.Time;

import listeners.SlotSelectionListener;

/**
 * Epoxy model over SlotTimeModel carrying a Time and a SlotSelectionListener.
 */
public class TimeEnabledEpoxyModel extends SlotTimeModel
        implements GeneratedModel<SlotTimeModel.SlotTimeHolder> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  public TimeEnabledEpoxyModel setSlotSelectionListener(
      SlotSelectionListener slotSelectionListerner) {
    // onMutation() runs before the write so that changes after the model was added are detected.
    onMutation();
    this.slotSelectionListerner = slotSelectionListerner;
    return this;
  }

  public TimeEnabledEpoxyModel setTime(Time time) {
    onMutation();
    this.time = time;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TimeEnabledEpoxyModel)) return false;
    if (!super.equals(o)) return false;

    TimeEnabledEpoxyModel that = (TimeEnabledEpoxyModel) o;
    // Only whether the listener is present counts, so swapping one non-null listener for another
    // is no change to the diff.
    if ((slotSelectionListerner == null) != (that.slotSelectionListerner == null)) return false;
    // Time compares by its own equals, and an equal Time causes no rebind.
    if (time != null ? !time.equals(that.time) : that.time != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four always-empty slots ahead of the attributes
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    // The listener adds 1 or 0, matching equals. The Time adds its hash, or 0 when it is null.
    result = 31 * result + (slotSelectionListerner != null ? 1 : 0);
    result = 31 * result + (time != null ? time.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Log output uses the prefix TimeEnabledModel_, not the class name.
    return "TimeEnabledModel_{" +
        "slotSelectionListerner=" + slotSelectionListerner +
        ", time=" + time +
        "}" + super.toString();
  }

  @Override
  public void unbind(SlotTimeHolder holder) {
    super.unbind(holder);
  }

  @Override
  public TimeEnabledEpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public TimeEnabledEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TimeEnabledEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TimeEnabledEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TimeEnabledEpoxyModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TimeEnabledEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TimeEnabledEpoxyModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TimeEnabledEpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * Both attributes are nulled before the base reset.
   */
  @Override
  public TimeEnabledEpoxyModel reset() {
    slotSelectionListerner = null;
    time = null;
    super.reset();
    return this;
  }

  @Override
  public TimeEnabledEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public TimeEnabledEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TimeEnabledEpoxyModel spanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  protected SlotTimeHolder createNewHolder(ViewParent parent) {
    return new SlotTimeHolder();
  }

  /**
   * Fails if the model changed between addTo and this bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SlotTimeHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Fails if bind itself changed the model.
   */
  @Override
  public void handlePostBind(final SlotTimeHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SlotTimeHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SlotTimeHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }
}
