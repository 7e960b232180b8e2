package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.ixbelio.android.R;
import app.ui.listeners.IndexCallback;

import java.util.Calendar;

/**
 * Model for one date choice. equals and hashCode both include date, position and listener, so
 * changing any of them after the model is added fails the bind checks.
 */
public class ChooseAppoinmentDateEpoxyModelBuilder
    extends ChooseAppoinmentDateEpoxyModel
    implements com.airbnb.epoxy.GeneratedModel<ChooseAppoinmentDateEpoxyModel.ChooseAppoinmentDateEpoxyHolder> {

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // Runs after super.addTo, so the validation acts on the added model and records its hash for
    // the bind checks.
    addWithDebugValidation(modelCollector);
  }

  /**
   * Stores the Calendar reference. Calendar.hashCode follows its time and settings, so calling set
   * or add on it after the model is added fails the bind checks.
   */
  public ChooseAppoinmentDateEpoxyModelBuilder setCalendar(Calendar calendar) {
    onMutation();
    this.date = calendar;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ChooseAppoinmentDateEpoxyModelBuilder)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ChooseAppoinmentDateEpoxyModelBuilder that = (ChooseAppoinmentDateEpoxyModelBuilder) o;
    if (date != null ? !date.equals(that.date) : that.date != null) {
      return false;
    }
    // position is an int, so it compares by value and hashes to itself below: position 3 adds 3
    // after the multiply.
    if (position != that.position) {
      return false;
    }
    if (listener != null ? !listener.equals(that.listener) : that.listener != null) {
      return false;
    }
    return true;
  }

  @Override
  protected ChooseAppoinmentDateEpoxyHolder createNewHolder(ViewParent parent) {
    return new ChooseAppoinmentDateEpoxyHolder();
  }

  @Override
  public void handlePostBind(ChooseAppoinmentDateEpoxyHolder object,
      int position) {
    // Inside the bind hooks, position is the adapter position argument, which hides the model
    // field with the same name.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.layout_default_appoinment_date;
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyController,
      ChooseAppoinmentDateEpoxyHolder object, int position) {

    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four fixed zero terms precede the fields
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (date != null ? date.hashCode() : 0);
    result = 31 * result + position;
    result = 31 * result + (listener != null ? listener.hashCode() : 0);
    return result;
  }

  @Override
  public ChooseAppoinmentDateEpoxyModelBuilder hide() {
    super.hide();
    return this;
  }

  @Override
  public ChooseAppoinmentDateEpoxyModelBuilder id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ChooseAppoinmentDateEpoxyModelBuilder id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ChooseAppoinmentDateEpoxyModelBuilder id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChooseAppoinmentDateEpoxyModelBuilder id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ChooseAppoinmentDateEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ChooseAppoinmentDateEpoxyModelBuilder id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ChooseAppoinmentDateEpoxyModelBuilder layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * The listener compares by equals, so a new listener object on each build makes the model
   * unequal and triggers a rebind.
   */
  public ChooseAppoinmentDateEpoxyModelBuilder setDateSelectedListener(IndexCallback listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ChooseAppoinmentDateEpoxyHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ChooseAppoinmentDateEpoxyHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * No range check: any int is stored, and reset returns it to 0.
   */
  public ChooseAppoinmentDateEpoxyModelBuilder setPosition(int position) {
    onMutation();
    this.position = position;
    return this;
  }

  @Override
  public String toString() {
    return "ChooseAppoinmentDateEpoxyModel_{" +
        "calendar=" + date +
        ", position=" + position +
        ", listener=" + listener +
        "}" + super.toString();
  }

  @Override
  public ChooseAppoinmentDateEpoxyModelBuilder reset() {
    this.date = null;
    this.position = 0;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public ChooseAppoinmentDateEpoxyModelBuilder show() {
    super.show();
    return this;
  }

  @Override
  public ChooseAppoinmentDateEpoxyModelBuilder show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChooseAppoinmentDateEpoxyModelBuilder spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(ChooseAppoinmentDateEpoxyHolder holder) {
    super.unbind(holder);
  }

}
