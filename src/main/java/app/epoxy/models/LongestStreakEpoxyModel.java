package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;

/**
 * Equality and hash add streak days and image resource id to the base model, so changing either
 * one makes diffing see a different model.
 */
public class LongestStreakEpoxyModel extends LongestStreakModel
    implements com.airbnb.epoxy.GeneratedModel<LongestStreakModel.LongestStreakHolder> {

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // The model is added first, then its hashCode is captured. handlePreBind and handlePostBind
    // compare against that baseline.
    addWithDebugValidation(modelCollector);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (!(o instanceof LongestStreakEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LongestStreakEpoxyModel that = (LongestStreakEpoxyModel) o;
    // Both values are plain ints, compared directly. A mismatch in either field ends the check.
    if (getStreakDays() != that.getStreakDays()) {
      return false;
    }

    return getImageResId() == that.getImageResId();

  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // The zero terms only scale the running value. Example: base hash 1, streak 5, image 0 gives
    // ((923521·31)+5)·31+0 = 887503836. Larger values wrap as int overflow.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + getStreakDays();
    result = 31 * result + getImageResId();
    return result;
  }

  @Override
  protected LongestStreakHolder createNewHolder(ViewParent parent) {
    return new LongestStreakHolder();
  }

  @Override
  public void handlePostBind(
      LongestStreakHolder object,
      int position) {
    // Throws if bind itself changed a field that hashCode covers.
    validateStateHasNotChangedSinceAdded(
        "The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(
      com.airbnb.epoxy.EpoxyViewHolder holder,
      LongestStreakHolder object,
      int position) {
    // Throws if hashCode changed after the model was added, before it was bound.
    validateStateHasNotChangedSinceAdded(
        "The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public LongestStreakEpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public LongestStreakEpoxyModel id(
      long id) {
    super.id(id);
    return this;
  }

  @Override
  public LongestStreakEpoxyModel id(
      long id1,
      long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LongestStreakEpoxyModel id(
      CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LongestStreakEpoxyModel id(
      CharSequence key,
      long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LongestStreakEpoxyModel id(
      CharSequence key1,
      CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public LongestStreakEpoxyModel id(
      Number... keys) {
    super.id(keys);
    return this;
  }

  public LongestStreakEpoxyModel number(
      int number) {
    // Must run before the write. Once the model has been added to a controller, this throws
    // outside interceptors and leaves the field unchanged.
    onMutation();
    super.setImageResId(number);
    return this;
  }

  @Override
  public LongestStreakEpoxyModel layout(
      int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public String toString() {
    return "LongestStreakEpoxyModel_{"
        + "number=" + getStreakDays()
        + ", imageLink=" + getImageResId()
        + "}"
        + super.toString();
  }

  public LongestStreakEpoxyModel imageLink(
      int imageLink) {
    onMutation();
    super.setStreakDays(imageLink);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, LongestStreakHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LongestStreakHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LongestStreakEpoxyModel reset() {
    // Zeroing both ints returns this class's fields to a new instance's state. super.reset then
    // clears the base state.
    super.setStreakDays(0);
    super.setImageResId(0);
    super.reset();
    return this;
  }

  @Override
  public LongestStreakEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public LongestStreakEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LongestStreakEpoxyModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(LongestStreakHolder holder) {
    super.unbind(holder);
  }
}
