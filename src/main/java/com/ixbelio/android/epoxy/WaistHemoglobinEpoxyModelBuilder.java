package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.pojo.HealthDataHolder;

import app.dashboard.BookingActionCallbacks;

/**
 * Chainable row model for waist_haemoglobin_layout. The two data holders and the presence of a
 * listener decide equality and the hash used for diffing.
 */
public class WaistHemoglobinEpoxyModelBuilder extends WaistHemoglobinEpoxyModel
    implements GeneratedModel<WaistHemoglobinEpoxyModel.Holder> {

  @Override
  public WaistHemoglobinEpoxyModelBuilder reset() {
    // Clears each compared field directly, without onMutation, before the parent resets its own
    // state.
    this.waistData = null;
    this.haemoglobinData = null;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public WaistHemoglobinEpoxyModelBuilder show() {
    super.show();
    return this;
  }

  @Override
  public WaistHemoglobinEpoxyModelBuilder show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public WaistHemoglobinEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(WaistHemoglobinEpoxyModel.Holder holder) {
    super.unbind(holder);
  }

  public WaistHemoglobinEpoxyModelBuilder setWaistData(HealthDataHolder waistData) {
    // onMutation runs before the write, so a model already added to a controller is rejected with
    // its old value intact.
    onMutation();
    this.waistData = waistData;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Must follow super.addTo, which records the hash that handlePreBind and handlePostBind later
    // compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof WaistHemoglobinEpoxyModelBuilder)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    WaistHemoglobinEpoxyModelBuilder model = (WaistHemoglobinEpoxyModelBuilder) o;
    // The data holders are compared with their own equals. Changing their contents after addTo
    // changes the hash and trips the bind checks.
    if (waistData != null ? !waistData.equals(model.waistData) : model.waistData != null) {
      return false;
    }
    if (haemoglobinData != null ? !haemoglobinData.equals(model.haemoglobinData)
        : model.haemoglobinData != null) {
      return false;
    }
    // The listener counts only by presence. Swapping one non-null listener for another leaves
    // equals unchanged, so that swap alone does not cause a rebind.
    return (listener == null) == (model.listener == null);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.waist_haemoglobin_layout;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (waistData != null ? waistData.hashCode() : 0);
    result = 31 * result + (haemoglobinData != null ? haemoglobinData.hashCode() : 0);
    // Mirrors equals: the listener adds 1 or 0 rather than its own hash, so models that compare
    // equal still hash equal.
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  protected WaistHemoglobinEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new WaistHemoglobinEpoxyModel.Holder();
  }

  public WaistHemoglobinEpoxyModelBuilder setHaemoglobinData(HealthDataHolder haemoglobinData) {
    onMutation();
    this.haemoglobinData = haemoglobinData;
    return this;
  }

  @Override
  public void handlePostBind(WaistHemoglobinEpoxyModel.Holder holder, int position) {
    // Bind code must not call setters. A changed hash at this point fails with this message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyViewHolder,
      WaistHemoglobinEpoxyModel.Holder holder, int position) {
    validateStateHasNotChangedSinceAdded(
        "The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public WaistHemoglobinEpoxyModelBuilder hide() {
    super.hide();
    return this;
  }

  @Override
  public WaistHemoglobinEpoxyModelBuilder id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public WaistHemoglobinEpoxyModelBuilder id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public WaistHemoglobinEpoxyModelBuilder id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WaistHemoglobinEpoxyModelBuilder id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public String toString() {
    return "WaistHemoglobinEpoxyModel_{"
        + "waistData=" + waistData
        + ", haemoglobinData=" + haemoglobinData
        + ", listener=" + listener
        + "}"
        + super.toString();
  }

  @Override
  public WaistHemoglobinEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public WaistHemoglobinEpoxyModelBuilder id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public WaistHemoglobinEpoxyModelBuilder layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public WaistHemoglobinEpoxyModelBuilder setListener(BookingActionCallbacks listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, WaistHemoglobinEpoxyModel.Holder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
        visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      WaistHemoglobinEpoxyModel.Holder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }
}
