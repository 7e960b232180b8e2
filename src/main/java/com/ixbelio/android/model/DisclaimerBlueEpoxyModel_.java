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

/**
 * Concrete model to build and add to a controller. Adds value equality, chained setters and checks
 * that the model does not change once added.
 */
public class DisclaimerBlueEpoxyModel_ extends DisclaimerBlueEpoxyModel implements GeneratedModel<DisclaimerBlueEpoxyModel.ViewHolder>, DisclaimerBlueEpoxyModelBuilder   {
  private OnModelBoundListener<DisclaimerBlueEpoxyModel_, DisclaimerBlueEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DisclaimerBlueEpoxyModel_, DisclaimerBlueEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DisclaimerBlueEpoxyModel_, DisclaimerBlueEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DisclaimerBlueEpoxyModel_, DisclaimerBlueEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public DisclaimerBlueEpoxyModel_() {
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
   * Equality drives list diffing. Listeners count only by presence, so two different listener
   * instances still compare equal. Title compares by value, and null equals null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof  DisclaimerBlueEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    DisclaimerBlueEpoxyModel_ that = (DisclaimerBlueEpoxyModel_) o;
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
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Must agree with equals, so each listener adds only a 0 or 1 presence bit. With no listeners
    // and title "A", the result is super.hashCode() * 28629151 + 65, with int overflow wrapping.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DisclaimerBlueEpoxyModel_{" +
        "title=" + title +
        "}" + super.toString();
  }

  @Override
  protected DisclaimerBlueEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    return new DisclaimerBlueEpoxyModel.ViewHolder();
  }

  @Override
  public void handlePostBind(final DisclaimerBlueEpoxyModel.ViewHolder object, int position) {
    // Rejects a model that the bind call itself modified, because the recorded state no longer
    // matches what was bound.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder eh,
      final DisclaimerBlueEpoxyModel.ViewHolder object, final int position) {
    // Rejects a model that changed between being added and being bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DisclaimerBlueEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public DisclaimerBlueEpoxyModel_ onBind(OnModelBoundListener<DisclaimerBlueEpoxyModel_, DisclaimerBlueEpoxyModel.ViewHolder> listener) {
    // Calls onMutation so that a change made after the model was added is reported.
    onMutation();
    return this;
  }

  @Override
  public DisclaimerBlueEpoxyModel_ onUnbind(OnModelUnboundListener<DisclaimerBlueEpoxyModel_, DisclaimerBlueEpoxyModel.ViewHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public DisclaimerBlueEpoxyModel_ reset() {
    // Clears this class's field before the parent resets its own state.
    title = null;
    super.reset();
    return this;
  }

  @Override
  public DisclaimerBlueEpoxyModel_ title(String title) {
    // Runs before the assignment so a forbidden change is reported before the title is altered.
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public DisclaimerBlueEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DisclaimerBlueEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DisclaimerBlueEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(DisclaimerBlueEpoxyModel.ViewHolder object) {
    super.unbind(object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DisclaimerBlueEpoxyModel.ViewHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DisclaimerBlueEpoxyModel.ViewHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DisclaimerBlueEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Returns null when the title was never set or after reset.
   */
  public String title() {
    return title;
  }

  @Override
  public DisclaimerBlueEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DisclaimerBlueEpoxyModel_, DisclaimerBlueEpoxyModel.ViewHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public DisclaimerBlueEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DisclaimerBlueEpoxyModel_, DisclaimerBlueEpoxyModel.ViewHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public DisclaimerBlueEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DisclaimerBlueEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DisclaimerBlueEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DisclaimerBlueEpoxyModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public DisclaimerBlueEpoxyModel_ id(CharSequence key,
      CharSequence... otherKeyParts) {
    super.id(key, otherKeyParts);
    return this;
  }

  @Override
  public DisclaimerBlueEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
