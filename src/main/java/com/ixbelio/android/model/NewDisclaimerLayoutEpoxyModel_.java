package com.ixbelio.android.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixbelio.android.R;

/**
 * Adds the disclaimer setter, value-based equality and bind-time state checks to
 * NewDisclaimerLayoutEpoxyModel. Every setter returns this so calls can be chained.
 */
public class NewDisclaimerLayoutEpoxyModel_ extends NewDisclaimerLayoutEpoxyModel implements GeneratedModel<NewDisclaimerLayoutEpoxyModel.DisclaimerLayoutEpoxyHolder>,
    NewDisclaimerLayoutEpoxyModelBuilder {
  /**
   * The four listener fields count in equals and hashCode only by whether they are null, never by
   * which instance they hold.
   */
  private OnModelBoundListener<NewDisclaimerLayoutEpoxyModel_, NewDisclaimerLayoutEpoxyModel.DisclaimerLayoutEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<NewDisclaimerLayoutEpoxyModel_, NewDisclaimerLayoutEpoxyModel.DisclaimerLayoutEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<NewDisclaimerLayoutEpoxyModel_, NewDisclaimerLayoutEpoxyModel.DisclaimerLayoutEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<NewDisclaimerLayoutEpoxyModel_, NewDisclaimerLayoutEpoxyModel.DisclaimerLayoutEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public NewDisclaimerLayoutEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController modelCollector) {
    // The base add must come first; the validation after it records the model's state so later
    // pre-bind and post-bind checks can detect changes.
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  /**
   * Two models with the same disclaimer and the same set of non-null listeners compare equal, even
   * if the listener instances differ.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof NewDisclaimerLayoutEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    NewDisclaimerLayoutEpoxyModel_ that = (NewDisclaimerLayoutEpoxyModel_) o;
    // Each check compares only presence: a null listener on one side and a non-null one on the
    // other makes the models unequal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // A null disclaimer equals only another null disclaimer.
    if (disclaimer != null ? !disclaimer.equals(that.disclaimer) : that.disclaimer != null) {
      return false;
    }
    return true;
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used unless layout(int) sets another one.
    return R.layout.new_layout_disclaimer;
  }

  @Override
  public int hashCode() {
    // Must stay in step with equals. Each listener adds 1 if set and 0 if not, and a null
    // disclaimer adds 0. With base hash h, no listeners and a null disclaimer, the result is h *
    // 31^5, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (disclaimer != null ? disclaimer.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NewDisclaimerLayoutEpoxyModel_{"
        + "disclaimer=" + disclaimer
        + "}"
        + super.toString();
  }

  @Override
  protected NewDisclaimerLayoutEpoxyModel.DisclaimerLayoutEpoxyHolder createNewHolder(
      ViewParent parent) {
    return new NewDisclaimerLayoutEpoxyModel.DisclaimerLayoutEpoxyHolder();
  }

  @Override
  public NewDisclaimerLayoutEpoxyModel_ disclaimer(String disclaimer) {
    // onMutation runs before the write so the base class can reject a change made after the model
    // was added.
    onMutation();
    this.disclaimer = disclaimer;
    return this;
  }

  @Override
  public void handlePostBind(final NewDisclaimerLayoutEpoxyModel.DisclaimerLayoutEpoxyHolder object, int position) {
    // Fails if the bind call itself changed the model's state.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder controller,
      final NewDisclaimerLayoutEpoxyModel.DisclaimerLayoutEpoxyHolder object, final int position) {
    // Fails if the model changed between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public NewDisclaimerLayoutEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public NewDisclaimerLayoutEpoxyModel_ onBind(
      OnModelBoundListener<NewDisclaimerLayoutEpoxyModel_, NewDisclaimerLayoutEpoxyModel.DisclaimerLayoutEpoxyHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public NewDisclaimerLayoutEpoxyModel_ onUnbind(
      OnModelUnboundListener<NewDisclaimerLayoutEpoxyModel_, NewDisclaimerLayoutEpoxyModel.DisclaimerLayoutEpoxyHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public NewDisclaimerLayoutEpoxyModel_ reset() {
    // Own fields are cleared before super.reset() restores the base state, so the model can be
    // reused from a blank start.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.disclaimer = null;
    super.reset();
    return this;
  }

  @Override
  public NewDisclaimerLayoutEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NewDisclaimerLayoutEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public NewDisclaimerLayoutEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(NewDisclaimerLayoutEpoxyModel.DisclaimerLayoutEpoxyHolder object) {
    super.unbind(object);
  }

  /**
   * Returns null until disclaimer(String) is called, and again after reset().
   */
  public String disclaimer() {
    return disclaimer;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      NewDisclaimerLayoutEpoxyModel.DisclaimerLayoutEpoxyHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      NewDisclaimerLayoutEpoxyModel.DisclaimerLayoutEpoxyHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public NewDisclaimerLayoutEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NewDisclaimerLayoutEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NewDisclaimerLayoutEpoxyModel_, NewDisclaimerLayoutEpoxyModel.DisclaimerLayoutEpoxyHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public NewDisclaimerLayoutEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NewDisclaimerLayoutEpoxyModel_, NewDisclaimerLayoutEpoxyModel.DisclaimerLayoutEpoxyHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public NewDisclaimerLayoutEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NewDisclaimerLayoutEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NewDisclaimerLayoutEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NewDisclaimerLayoutEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NewDisclaimerLayoutEpoxyModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public NewDisclaimerLayoutEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
