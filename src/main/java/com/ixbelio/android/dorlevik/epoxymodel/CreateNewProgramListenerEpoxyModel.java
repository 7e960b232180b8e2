package com.ixbelio.android.dorlevik.epoxymodel;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import app.wellness.WorkoutPlanListener;

/**
 * Epoxy model for the create-new-program row. Its only own state is createNewProgramListener, and
 * everything else comes from the base model.
 */
public class CreateNewProgramListenerEpoxyModel extends CreateNewProgramEpoxyModel implements GeneratedModel<CreateNewProgramEpoxyModel.NewProgramEpoxyHolder> {
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    // Records the state at add time, which the pre-bind and post-bind checks compare against.
    addWithDebugValidation(epoxyController);
  }

  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof CreateNewProgramListenerEpoxyModel)) {
      return false;
    }
    if (!super.equals(obj)) {
      return false;
    }
    CreateNewProgramEpoxyModel createNewProgramListenerEpoxyModel = (CreateNewProgramListenerEpoxyModel) obj;
    createNewProgramListenerEpoxyModel.getClass();
    // Only whether a listener is set matters. Two models with different non-null listeners are
    // equal, so replacing the listener does not cause a rebind.
    return (this.createNewProgramListener == null) == (createNewProgramListenerEpoxyModel.createNewProgramListener == null);
  }

  protected int getDefaultLayout() {
    return R.layout.create_new_program_layout;
  }

  protected NewProgramEpoxyHolder createNewHolder(ViewParent viewParent) {
    // viewParent is not used, and each call returns a fresh holder.
    return new NewProgramEpoxyHolder();
  }

  public int hashCode() {
    // Mirrors equals: the listener contributes 1 when set and 0 when null. Models that compare
    // equal therefore hash the same.
    return ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (this.createNewProgramListener != null ? 1 : 0);
  }

  public CreateNewProgramListenerEpoxyModel setCreateNewProgramListener(WorkoutPlanListener workoutPlanListener) {
    // Must come before the assignment so a change after the model was added is caught.
    onMutation();
    this.createNewProgramListener = workoutPlanListener;
    return this;
  }

  public void handlePostBind(NewProgramEpoxyHolder newProgramEpoxyHolder, int i) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
  }

  public void handlePreBind(EpoxyViewHolder epoxyViewHolder, NewProgramEpoxyHolder newProgramEpoxyHolder, int i) {
    // Fails if the model changed between being added and being bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
  }

  public CreateNewProgramListenerEpoxyModel hide() {
    super.hide();
    return this;
  }

  public CreateNewProgramListenerEpoxyModel id(long j) {
    super.id(j);
    return this;
  }

  public CreateNewProgramListenerEpoxyModel id(long j, long j2) {
    super.id(j, j2);
    return this;
  }

  public CreateNewProgramListenerEpoxyModel id(CharSequence charSequence) {
    super.id(charSequence);
    return this;
  }

  public CreateNewProgramListenerEpoxyModel id(CharSequence charSequence, long j) {
    super.id(charSequence, j);
    return this;
  }

  public CreateNewProgramListenerEpoxyModel id(CharSequence charSequence, CharSequence... charSequenceArr) {
    super.id(charSequence, charSequenceArr);
    return this;
  }

  public CreateNewProgramListenerEpoxyModel id(Number... numberArr) {
    super.id(numberArr);
    return this;
  }

  public CreateNewProgramListenerEpoxyModel layout(int i) {
    super.layout(i);
    return this;
  }

  public void onVisibilityChanged(float f, float f2, int i, int i2, NewProgramEpoxyHolder newProgramEpoxyHolder) {
    super.onVisibilityChanged(f, f2, i, i2, newProgramEpoxyHolder);
  }

  public String toString() {
    return "CreateNewProgramEpoxyModel_{createNewProgramListener=" + this.createNewProgramListener + "}" + super.toString();
  }

  public void onVisibilityStateChanged(int i, NewProgramEpoxyHolder newProgramEpoxyHolder) {
    super.onVisibilityStateChanged(i, newProgramEpoxyHolder);
  }

  public CreateNewProgramListenerEpoxyModel reset() {
    // Cleared before the base reset so the model no longer refers to the old listener.
    this.createNewProgramListener = null;
    super.reset();
    return this;
  }

  public CreateNewProgramListenerEpoxyModel show() {
    super.show();
    return this;
  }

  public CreateNewProgramListenerEpoxyModel show(boolean z) {
    super.show(z);
    return this;
  }

  public CreateNewProgramListenerEpoxyModel spanSizeOverride(SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  public void unbind(NewProgramEpoxyHolder newProgramEpoxyHolder) {
    super.unbind(newProgramEpoxyHolder);
  }
}
