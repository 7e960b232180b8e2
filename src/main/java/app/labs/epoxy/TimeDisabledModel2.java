package app.labs.epoxy;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import com.example.labs_packages.model.Time;

/**
 * Epoxy model that shows a Time through TimeModel2's holder. Equality and hash depend only on the
 * base state plus time, so two models with equal times compare equal.
 */
public class TimeDisabledModel2 extends TimeModel2
    implements GeneratedModel<TimeModel2.TimeHolder> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Stores the add-time hash that the pre- and post-bind checks below compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TimeDisabledModel2)) return false;
    if (!super.equals(o)) return false;
    TimeDisabledModel2 that = (TimeDisabledModel2) o;
    // A null time equals only another null time.
    if (time != null ? !time.equals(that.time) : that.time != null) {
      return false;
    }
    return true;
  }

  @Override
  protected TimeModel2.TimeHolder createNewHolder(ViewParent parent) {
    return new TimeModel2.TimeHolder();
  }

  @Override
  public void handlePostBind(final TimeHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final TimeHolder object, final int position) {
    // Fails when a setter ran after addTo, because the stored hash no longer matches.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // constant hash slots
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // A null time contributes 0, matching the null handling in equals.
    result = 31 * result + ((time != null ? time.hashCode() : 0));
    return result;
  }

  @Override
  public TimeDisabledModel2 hide() {
    super.hide();
    return this;
  }

  @Override
  public TimeDisabledModel2 id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TimeDisabledModel2 id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TimeDisabledModel2 id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TimeDisabledModel2 id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TimeDisabledModel2 id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TimeDisabledModel2 id(@Nullable Number... others) {
    super.id(others);
    return this;
  }

  @Override
  public TimeDisabledModel2 layout(@LayoutRes int arg0) {
    super.layout(arg0);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TimeHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TimeHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public String toString() {
    return "TimeDisabledModel_{"
        + "time=" + time
        + "}"
        + super.toString();
  }

  @Override
  public TimeDisabledModel2 reset() {
    // Cleared before super.reset so a reused model starts without a time.
    this.time = null;
    super.reset();
    return this;
  }

  @Override
  public TimeDisabledModel2 show() {
    super.show();
    return this;
  }

  @Override
  public TimeDisabledModel2 show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TimeDisabledModel2 spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  public TimeDisabledModel2 setTime(Time time) {
    // Must come before the assignment so a change made after the model was added is detected.
    onMutation();
    this.time = time;
    return this;
  }

  @Override
  public void unbind(TimeHolder holder) {
    super.unbind(holder);
  }
}
