package com.ixbelio.android.Adapter;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.akzo_reimbursement.pojo.Step;
import com.ixbelio.android.R;

import java.util.List;

/**
 * Adds a steps list to HowItWorksParentEpoxyModel. Every setter returns this so calls can be
 * chained.
 */
public class HowItWorksStepsEpoxyModel extends HowItWorksParentEpoxyModel implements GeneratedModel<HowItWorksParentEpoxyModel.Holder> {

  public HowItWorksStepsEpoxyModel() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registering for debug validation after adding lets the validate calls below detect changes
    // made after the model was added.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    // Equal only to another model of this class that is equal in the parent and has equal steps.
    // Null steps match only null.
    if (o == this) {
      return true;
    }
    if (!(o instanceof HowItWorksStepsEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HowItWorksStepsEpoxyModel that = (HowItWorksStepsEpoxyModel) o;
    if (steps != null ? !steps.equals(that.steps) : that.steps != null) {
      return false;
    }
    return true;
  }

  @Override
  protected HowItWorksParentEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new HowItWorksParentEpoxyModel.Holder();
  }

  @Override
  public void handlePostBind(final HowItWorksParentEpoxyModel.Holder holder, int position) {
    // Throws if the model was changed while it was being bound.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.how_it_works_layout;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, HowItWorksParentEpoxyModel.Holder object,
      int position) {
    // Throws if the model changed between being added to the controller and being bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public int hashCode() {
    // With parent hash h and null steps, the result is h * 31^5, which is h * 28,629,151 in
    // wrapping int arithmetic.
    int result = super.hashCode();
    // Four empty slots before the steps
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (steps != null ? steps.hashCode() : 0);
    return result;
  }

  @Override
  public HowItWorksStepsEpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public HowItWorksStepsEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HowItWorksStepsEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HowItWorksStepsEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HowItWorksStepsEpoxyModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HowItWorksStepsEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public HowItWorksStepsEpoxyModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HowItWorksStepsEpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HowItWorksParentEpoxyModel.Holder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      HowItWorksParentEpoxyModel.Holder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HowItWorksStepsEpoxyModel reset() {
    // Steps are cleared before the parent resets its own state.
    this.steps = null;
    super.reset();
    return this;
  }

  @Override
  public HowItWorksStepsEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public String toString() {
    return "HowItWorksParentEpoxyModel_{"
        + "steps=" + steps
        + "}"
        + super.toString();
  }

  @Override
  public HowItWorksStepsEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HowItWorksStepsEpoxyModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public void unbind(HowItWorksParentEpoxyModel.Holder holder) {
    super.unbind(holder);
  }

  public HowItWorksStepsEpoxyModel setSteps(List<Step> steps) {
    // onMutation runs before the assignment, so changing steps after the model was added to a
    // controller is caught.
    onMutation();
    this.steps = steps;
    return this;
  }
}
