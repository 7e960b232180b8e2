package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.ixbelio.android.R;

import java.util.Calendar;

/**
 * Epoxy model for a selected enrollment day. The chosen date and the position field decide
 * equality.
 */
public class ChooseEnrollmentDaySelectedModel extends ChooseEnrollmentDaySelectedEpoxyModel
    implements com.airbnb.epoxy.GeneratedModel<ChooseEnrollmentDaySelectedEpoxyModel.ChooseEnrollmentDaySelectedEpoxyHolder> {

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // This runs after super.addTo, so the state recorded for the bind-time checks is the one the
    // controller holds.
    addWithDebugValidation(modelCollector);
  }

  /**
   * The setter is setCalendar but the field is date, and toString prints it as calendar.
   */
  public ChooseEnrollmentDaySelectedModel setCalendar(Calendar calendar) {
    this.onMutation();
    this.date = calendar;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ChooseEnrollmentDaySelectedModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ChooseEnrollmentDaySelectedModel that = (ChooseEnrollmentDaySelectedModel) o;
    // Calendar.equals also compares settings such as time zone. The same instant held in a
    // Calendar set up differently counts as a change.
    if (date != null ? !date.equals(that.date) : that.date != null) {
      return false;
    }
    // position is part of equality, so the same date at another position still rebinds.
    if (position != that.position) {
      return false;
    }
    return true;
  }

  @Override
  protected ChooseEnrollmentDaySelectedEpoxyModel.ChooseEnrollmentDaySelectedEpoxyHolder createNewHolder(
      ViewParent parent) {
    return new ChooseEnrollmentDaySelectedEpoxyModel.ChooseEnrollmentDaySelectedEpoxyHolder();
  }

  @Override
  public void handlePostBind(final ChooseEnrollmentDaySelectedEpoxyModel.ChooseEnrollmentDaySelectedEpoxyHolder object,
      int position) {
    // The position argument here is the adapter position passed in, not the field of the same
    // name.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder controller,
      final ChooseEnrollmentDaySelectedEpoxyModel.ChooseEnrollmentDaySelectedEpoxyHolder object,
      final int position) {
    // Fails if setCalendar ran between addTo and this bind. The message reports the adapter
    // position argument.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.layout_selected_date_enrollment;
  }

  @Override
  public ChooseEnrollmentDaySelectedModel hide() {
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
    result = 31 * result + (date != null ? date.hashCode() : 0);
    // position is added as is. For example, a null date and position 3 add 0 and then 3, each
    // after the running total is multiplied by 31.
    result = 31 * result + position;
    return result;
  }

  @Override
  public ChooseEnrollmentDaySelectedModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ChooseEnrollmentDaySelectedModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ChooseEnrollmentDaySelectedModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChooseEnrollmentDaySelectedModel id(CharSequence key1, long id) {
    super.id(key1, id);
    return this;
  }

  @Override
  public ChooseEnrollmentDaySelectedModel id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ChooseEnrollmentDaySelectedModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ChooseEnrollmentDaySelectedModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      ChooseEnrollmentDaySelectedEpoxyModel.ChooseEnrollmentDaySelectedEpoxyHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ChooseEnrollmentDaySelectedEpoxyModel.ChooseEnrollmentDaySelectedEpoxyHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ChooseEnrollmentDaySelectedModel reset() {
    // Clearing to null and 0 before super.reset returns the model to the state of a newly built
    // one.
    date = null;
    position = 0;
    super.reset();
    return this;
  }

  @Override
  public void unbind(ChooseEnrollmentDaySelectedEpoxyModel.ChooseEnrollmentDaySelectedEpoxyHolder holder) {
    super.unbind(holder);
  }

  @Override
  public String toString() {
    return "ChooseEnrollmentDaySelectedEpoxyModel_{"
        + "calendar=" + date
        + ", position=" + position
        + "}"
        + super.toString();
  }

  @Override
  public ChooseEnrollmentDaySelectedModel show() {
    super.show();
    return this;
  }

  @Override
  public ChooseEnrollmentDaySelectedModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChooseEnrollmentDaySelectedModel spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
