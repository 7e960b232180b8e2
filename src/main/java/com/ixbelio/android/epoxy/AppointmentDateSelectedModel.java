package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;

import java.util.Calendar;

/**
 * Epoxy model for the selected-appointment-date row. The Calendar and the position both decide
 * equality.
 */
public class AppointmentDateSelectedModel extends ChooseAppinmentDateSelectedEpoxyModel
    implements GeneratedModel<ChooseAppinmentDateSelectedEpoxyModel.ChooseAppoinmentDateSelectedEpoxyHolder> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This runs after super.addTo so that the state recorded here is the one the bind checks use.
    addWithDebugValidation(controller);
  }

  @Override
  protected ChooseAppinmentDateSelectedEpoxyModel.ChooseAppoinmentDateSelectedEpoxyHolder createNewHolder(
      ViewParent parent) {
    return new ChooseAppinmentDateSelectedEpoxyModel.ChooseAppoinmentDateSelectedEpoxyHolder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.layout_appoinment_selected_date;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder _epoxyController,
      final ChooseAppinmentDateSelectedEpoxyModel.ChooseAppoinmentDateSelectedEpoxyHolder holder,
      final int position) {
    // Throws if the calendar or the position was set after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(
      final ChooseAppinmentDateSelectedEpoxyModel.ChooseAppoinmentDateSelectedEpoxyHolder holder,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * These overrides only return this class, so chained calls keep their type.
   */
  @Override
  public AppointmentDateSelectedModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AppointmentDateSelectedModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AppointmentDateSelectedModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AppointmentDateSelectedModel id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public AppointmentDateSelectedModel id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public AppointmentDateSelectedModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AppointmentDateSelectedModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void unbind(
      ChooseAppinmentDateSelectedEpoxyModel.ChooseAppoinmentDateSelectedEpoxyHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      ChooseAppinmentDateSelectedEpoxyModel.ChooseAppoinmentDateSelectedEpoxyHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ChooseAppinmentDateSelectedEpoxyModel.ChooseAppoinmentDateSelectedEpoxyHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * The Calendar reference is stored as given. Changing that Calendar after the model is added
   * changes hashCode and trips the bind-time checks.
   */
  public AppointmentDateSelectedModel setCalendar(Calendar calendar) {
    onMutation();
    this.date = calendar;
    return this;
  }

  public AppointmentDateSelectedModel setPosition(int position) {
    // onMutation comes first, so a rejected change leaves position as it was.
    onMutation();
    this.position = position;
    return this;
  }

  @Override
  public AppointmentDateSelectedModel reset() {
    // Clears the calendar to null and the position to 0, then resets the parent state.
    this.date = null;
    this.position = 0;
    super.reset();
    return this;
  }

  @Override
  public AppointmentDateSelectedModel show() {
    super.show();
    return this;
  }

  @Override
  public AppointmentDateSelectedModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AppointmentDateSelectedModel hide() {
    super.hide();
    return this;
  }

  @Override
  public String toString() {
    return "ChooseAppinmentDateSelectedEpoxyModel_{"
        + "calendar=" + date
        + ", position=" + position
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AppointmentDateSelectedModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    com.ixbelio.android.epoxy.AppointmentDateSelectedModel that = (com.ixbelio.android.epoxy.AppointmentDateSelectedModel) o;
    // Calendar.equals compares the instant and the calendar settings. Two instances for the same
    // moment with the same settings are equal.
    if (date != null ? !date.equals(that.date) : that.date != null) {
      return false;
    }
    if (position != that.position) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four slots that always contribute 0
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result + (date != null ? date.hashCode() : 0);
    // With a super hash of 0, a null calendar and position 3, the result is 3, because the five
    // leading steps all stay 0.
    result = 31 * result + position;
    return result;
  }

  @Override
  public AppointmentDateSelectedModel spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
