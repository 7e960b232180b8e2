package com.ixbelio.android.epoxy;

import android.view.ViewParent;

/**
 * Epoxy model for a row holding only a note. Equality, hashing and the mutation checks below cover
 * that one field on top of the base model's state.
 */
public class TimeIntervalReimbursementModel extends TimeIntervalReimbursementEpoxyModel
    implements com.airbnb.epoxy.GeneratedModel<TimeIntervalReimbursementEpoxyModel.Holder> {

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // This runs after super.addTo, so the state recorded for later checks is the state the
    // controller holds. Any setter called after this point fails the bind-time checks.
    addWithDebugValidation(modelCollector);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TimeIntervalReimbursementModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TimeIntervalReimbursementModel that = (TimeIntervalReimbursementModel) o;
    // Two null notes count as equal, but a null note and an empty note do not. Switching between
    // them makes Epoxy rebind the row.
    if (note != null ? !note.equals(that.note) : that.note != null) {
      return false;
    }
    return true;
  }

  @Override
  protected TimeIntervalReimbursementEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new TimeIntervalReimbursementEpoxyModel.Holder();
  }

  @Override
  public void handlePostBind(final TimeIntervalReimbursementEpoxyModel.Holder object, int position) {
    // Compares the current state with the state recorded in addTo. A bind that calls a setter is
    // reported here along with the position.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder controller,
      final TimeIntervalReimbursementEpoxyModel.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each of the four zero terms multiplies by 31 and adds nothing. For example, a super hash of
    // 1 with a null note gives 1 × 31^5 = 28629151, and int overflow simply wraps.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (note != null ? note.hashCode() : 0);
    return result;
  }

  @Override
  public TimeIntervalReimbursementModel hide() {
    super.hide();
    return this;
  }

  @Override
  public TimeIntervalReimbursementModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TimeIntervalReimbursementModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TimeIntervalReimbursementModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TimeIntervalReimbursementModel id(CharSequence key1, long id) {
    super.id(key1, id);
    return this;
  }

  @Override
  public TimeIntervalReimbursementModel id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public TimeIntervalReimbursementModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TimeIntervalReimbursementModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public TimeIntervalReimbursementModel setNote(String note) {
    // onMutation runs before the assignment, so a change to a model already added to a controller
    // is caught while the old note is still in place.
    onMutation();
    this.note = note;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TimeIntervalReimbursementEpoxyModel.Holder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      TimeIntervalReimbursementEpoxyModel.Holder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TimeIntervalReimbursementModel reset() {
    // The note is cleared before super.reset, so a reset model carries a null note like a newly
    // built one.
    note = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(TimeIntervalReimbursementEpoxyModel.Holder holder) {
    super.unbind(holder);
  }

  @Override
  public String toString() {
    return "TimeIntervalReimbursementEpoxyModel_{"
        + "note=" + note
        + "}"
        + super.toString();
  }

  @Override
  public TimeIntervalReimbursementModel show() {
    super.show();
    return this;
  }

  @Override
  public TimeIntervalReimbursementModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TimeIntervalReimbursementModel spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
