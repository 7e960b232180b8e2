package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;

/**
 * Date/time row model that holds a long count of seconds. After reset the count is 0.
 */
public class DateTimeEpoxyModelBuilder
    extends DateTimeEpoxyModel
    implements GeneratedModel<DateTimeEpoxyModel.Holder> {

  @Override
  protected DateTimeEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new DateTimeEpoxyModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.date_time;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records state after the add. Calling setTime after this point is reported at bind time.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePostBind(final DateTimeEpoxyModel.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DateTimeEpoxyModel.Holder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(DateTimeEpoxyModel.Holder holder) {
    super.unbind(holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DateTimeEpoxyModel.Holder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DateTimeEpoxyModel.Holder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DateTimeEpoxyModelBuilder)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DateTimeEpoxyModelBuilder that = (DateTimeEpoxyModelBuilder) o;
    // Compares the exact long value, so two times one second apart are different models.
    if (getEpochSeconds() != that.getEpochSeconds()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four always-empty slots
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    // Folds the upper 32 bits into the lower, as Long.hashCode does. For example, 1 and 4294967296
    // both hash to 1, and equals then tells them apart.
    result = 31 * result + (int) (getEpochSeconds() ^ (getEpochSeconds() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "DateTimeEpoxyModel_{" +
        "time=" + getEpochSeconds() +
        "}" + super.toString();
  }

  @Override
  public DateTimeEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Despite the name setTime, this stores epochSeconds. There is no range check, so negative
   * values are kept as given.
   */
  public DateTimeEpoxyModelBuilder setTime(long epochSeconds) {
    onMutation();
    super.setEpochSeconds(epochSeconds);
    return this;
  }

  @Override
  public DateTimeEpoxyModelBuilder hide() {
    super.hide();
    return this;
  }

  @Override
  public DateTimeEpoxyModelBuilder id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DateTimeEpoxyModelBuilder id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DateTimeEpoxyModelBuilder id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DateTimeEpoxyModelBuilder id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DateTimeEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DateTimeEpoxyModelBuilder id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DateTimeEpoxyModelBuilder layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DateTimeEpoxyModelBuilder show() {
    super.show();
    return this;
  }

  @Override
  public DateTimeEpoxyModelBuilder show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DateTimeEpoxyModelBuilder reset() {
    // After reset the time is 0L, so a reset model equals one given setTime(0).
    super.setEpochSeconds(0L);
    super.reset();
    return this;
  }
}
