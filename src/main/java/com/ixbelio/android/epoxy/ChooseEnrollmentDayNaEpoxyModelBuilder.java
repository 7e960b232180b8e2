package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;

import java.util.Calendar;

import app.ui.listeners.IndexCallback;

/**
 * Chainable row model for layout_date_enrollment_na. The calendar, position and date callback all
 * take part in equality and the hash.
 */
public class ChooseEnrollmentDayNaEpoxyModelBuilder extends ChooseEnrollmentDayNaEpoxyModel
    implements GeneratedModel<ChooseEnrollmentDayNaEpoxyModel.ChooseEnrollmentDayNaEpoxyHolder> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Must follow super.addTo. The recorded hash lets handlePreBind and handlePostBind detect
    // later changes.
    addWithDebugValidation(controller);
  }

  public ChooseEnrollmentDayNaEpoxyModelBuilder setCalendar(Calendar calendar) {
    // The Calendar is stored as given. Its hashCode depends on its time and settings, so moving
    // the stored Calendar after addTo trips the bind checks.
    onMutation();
    this.date = calendar;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ChooseEnrollmentDayNaEpoxyModelBuilder)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ChooseEnrollmentDayNaEpoxyModelBuilder model = (ChooseEnrollmentDayNaEpoxyModelBuilder) o;
    if (date != null ? !date.equals(model.date) : model.date != null) {
      return false;
    }
    // position is compared as a plain int, so the same date at a different position is a different
    // model.
    if (position != model.position) {
      return false;
    }
    IndexCallback otherAdapter = model.listener;
    // The callback here is compared with equals, not just by presence. A new callback instance
    // counts as a change unless its equals says otherwise.
    if (listener != null ? !listener.equals(otherAdapter)
        : otherAdapter != null) {
      return false;
    }
    return true;
  }

  @Override
  protected ChooseEnrollmentDayNaEpoxyModel.ChooseEnrollmentDayNaEpoxyHolder createNewHolder(
      ViewParent parent) {
    return new ChooseEnrollmentDayNaEpoxyModel.ChooseEnrollmentDayNaEpoxyHolder();
  }

  @Override
  public void handlePostBind(ChooseEnrollmentDayNaEpoxyModel.ChooseEnrollmentDayNaEpoxyHolder holder,
      int position) {
    // Bind code must not change these fields, or this check fails with the message given.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.layout_date_enrollment_na;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyViewHolder,
      ChooseEnrollmentDayNaEpoxyModel.ChooseEnrollmentDayNaEpoxyHolder holder, int position) {
    validateStateHasNotChangedSinceAdded(
        "The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (date != null ? date.hashCode() : 0);
    result = 31 * result + position;
    // Uses the callback's own hash, matching how equals compares it.
    result = 31 * result + (listener != null ? listener.hashCode() : 0);
    return result;
  }

  @Override
  public ChooseEnrollmentDayNaEpoxyModelBuilder hide() {
    super.hide();
    return this;
  }

  @Override
  public ChooseEnrollmentDayNaEpoxyModelBuilder id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ChooseEnrollmentDayNaEpoxyModelBuilder id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ChooseEnrollmentDayNaEpoxyModelBuilder id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChooseEnrollmentDayNaEpoxyModelBuilder id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ChooseEnrollmentDayNaEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ChooseEnrollmentDayNaEpoxyModelBuilder id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ChooseEnrollmentDayNaEpoxyModelBuilder layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      ChooseEnrollmentDayNaEpoxyModel.ChooseEnrollmentDayNaEpoxyHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
        visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ChooseEnrollmentDayNaEpoxyModel.ChooseEnrollmentDayNaEpoxyHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public ChooseEnrollmentDayNaEpoxyModelBuilder reset() {
    this.date = null;
    // Clears the compared fields directly, without onMutation. position returns to 0, the same as
    // an unset int.
    this.position = 0;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public ChooseEnrollmentDayNaEpoxyModelBuilder show() {
    super.show();
    return this;
  }

  @Override
  public String toString() {
    return "ChooseEnrollmentDayNaEpoxyModel_{"
        + "calendar=" + date
        + ", position=" + position
        + ", appoinmentDateAdapter=" + listener
        + "}"
        + super.toString();
  }

  @Override
  public ChooseEnrollmentDayNaEpoxyModelBuilder show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChooseEnrollmentDayNaEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(ChooseEnrollmentDayNaEpoxyModel.ChooseEnrollmentDayNaEpoxyHolder holder) {
    super.unbind(holder);
  }
}
