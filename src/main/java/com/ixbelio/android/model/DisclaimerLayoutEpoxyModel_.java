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
 * Concrete model to build and add to a controller. Adds value equality, chained setters, a default
 * layout and checks that the model does not change once added.
 */
public class DisclaimerLayoutEpoxyModel_ extends DisclaimerLayoutEpoxyModel implements GeneratedModel<DisclaimerLayoutEpoxyModel.DisclaimerLayoutEpoxyHolder>, DisclaimerLayoutEpoxyModelBuilder   {
  private OnModelBoundListener<DisclaimerLayoutEpoxyModel_, DisclaimerLayoutEpoxyModel.DisclaimerLayoutEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DisclaimerLayoutEpoxyModel_, DisclaimerLayoutEpoxyModel.DisclaimerLayoutEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DisclaimerLayoutEpoxyModel_, DisclaimerLayoutEpoxyModel.DisclaimerLayoutEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DisclaimerLayoutEpoxyModel_, DisclaimerLayoutEpoxyModel.DisclaimerLayoutEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public DisclaimerLayoutEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Adds the model first, then records its state at add time so the pre-bind and post-bind
    // checks can detect later changes.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Equality drives list diffing. Listeners count only by presence, so different listener
   * instances still compare equal. Disclaimer compares by value, and null equals null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof  DisclaimerLayoutEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    DisclaimerLayoutEpoxyModel_ that = (DisclaimerLayoutEpoxyModel_) o;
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
    if (disclaimer != null ? !disclaimer.equals(that.disclaimer) : that.disclaimer != null) {
      return false;
    }
    return true;
  }

  /**
   * Used when layout() was not called. This layout must hold a TextView with id text.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.layout_disclaimer;
  }

  @Override
  public int hashCode() {
    // Must agree with equals, so each listener adds only a 0 or 1 presence bit. With no listeners
    // and disclaimer "A", the result is super.hashCode() * 28629151 + 65, with int overflow
    // wrapping.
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
    return "DisclaimerLayoutEpoxyModel_{" +
        "disclaimer=" + disclaimer +
        "}" + super.toString();
  }

  @Override
  protected DisclaimerLayoutEpoxyModel.DisclaimerLayoutEpoxyHolder createNewHolder(
      ViewParent parent) {
    return new DisclaimerLayoutEpoxyModel.DisclaimerLayoutEpoxyHolder();
  }

  @Override
  public void handlePostBind(final DisclaimerLayoutEpoxyModel.DisclaimerLayoutEpoxyHolder object,
      int position) {
    // Rejects a model that the bind call itself modified, because the recorded state no longer
    // matches what was bound.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder eh,
      final DisclaimerLayoutEpoxyModel.DisclaimerLayoutEpoxyHolder object, final int position) {
    // Rejects a model that changed between being added and being bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DisclaimerLayoutEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public DisclaimerLayoutEpoxyModel_ onBind(
      OnModelBoundListener<DisclaimerLayoutEpoxyModel_, DisclaimerLayoutEpoxyModel.DisclaimerLayoutEpoxyHolder> listener) {
    // Calls onMutation so that a change made after the model was added is reported.
    onMutation();
    return this;
  }

  @Override
  public DisclaimerLayoutEpoxyModel_ onUnbind(
      OnModelUnboundListener<DisclaimerLayoutEpoxyModel_, DisclaimerLayoutEpoxyModel.DisclaimerLayoutEpoxyHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public DisclaimerLayoutEpoxyModel_ reset() {
    // Clears this class's field before the parent resets its own state.
    disclaimer = null;
    super.reset();
    return this;
  }

  @Override
  public DisclaimerLayoutEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DisclaimerLayoutEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DisclaimerLayoutEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(DisclaimerLayoutEpoxyModel.DisclaimerLayoutEpoxyHolder object) {
    super.unbind(object);
  }

  /**
   * Returns null when the disclaimer was never set or after reset.
   */
  public String disclaimer() {
    return disclaimer;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      DisclaimerLayoutEpoxyModel.DisclaimerLayoutEpoxyHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DisclaimerLayoutEpoxyModel.DisclaimerLayoutEpoxyHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DisclaimerLayoutEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DisclaimerLayoutEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DisclaimerLayoutEpoxyModel_, DisclaimerLayoutEpoxyModel.DisclaimerLayoutEpoxyHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public DisclaimerLayoutEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DisclaimerLayoutEpoxyModel_, DisclaimerLayoutEpoxyModel.DisclaimerLayoutEpoxyHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public DisclaimerLayoutEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DisclaimerLayoutEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DisclaimerLayoutEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DisclaimerLayoutEpoxyModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public DisclaimerLayoutEpoxyModel_ id(CharSequence key,
      CharSequence... otherKeyParts) {
    super.id(key, otherKeyParts);
    return this;
  }

  @Override
  public DisclaimerLayoutEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DisclaimerLayoutEpoxyModel_ disclaimer(String disclaimer) {
    // Runs before the assignment so a forbidden change is reported before the disclaimer is
    // altered.
    onMutation();
    this.disclaimer = disclaimer;
    return this;
  }
}
