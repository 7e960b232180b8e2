package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;

/**
 * Chainable model for an activity type row. The activity type is read and written only through
 * superclass accessors.
 */
public class ActivityTypeModelBuilder extends ActivityTypeEpoxyModel
    implements GeneratedModel<ActivityTypeEpoxyModel.Holder> {


  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {return true;}
    if (!(o instanceof ActivityTypeModelBuilder)) {return false;}
    if (!super.equals(o)) {return false;}
    ActivityTypeModelBuilder that = (ActivityTypeModelBuilder) o;
    // Equality goes through getActivityType() rather than a field. Any change to that getter
    // changes when rows are considered equal.
    return getActivityType() != null
            ? getActivityType().equals(that.getActivityType())
            : that.getActivityType() == null;
  }

  public ActivityTypeModelBuilder setActivityType2(String getActivityType) {
    onMutation();
    // onMutation() runs first, then the value goes through the superclass setter. This keeps the
    // added-to-controller check ahead of the change.
    super.setActivityType(getActivityType);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.activity_type;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // Stays in step with equals by hashing the same getter value. A null type contributes 0.
    result = 31 * result + (getActivityType() != null ? getActivityType().hashCode() : 0);
    return result;
  }

  @Override
  public void handlePostBind(Holder holder, int position) {
    // Fails if binding changed the activity type or base state, compared against the snapshot
    // taken in addTo.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder,
                            Holder dataBinding, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ActivityTypeModelBuilder hide() {
    super.hide();
    return this;
  }

  @Override
  public ActivityTypeModelBuilder id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ActivityTypeModelBuilder id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ActivityTypeModelBuilder id(CharSequence s) {
    super.id(s);
    return this;
  }

  @Override
  public ActivityTypeModelBuilder id(CharSequence s, long id) {
    super.id(s, id);
    return this;
  }

  @Override
  public ActivityTypeModelBuilder id(CharSequence s, CharSequence... others) {
    super.id(s, others);
    return this;
  }

  @Override
  public ActivityTypeModelBuilder id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ActivityTypeModelBuilder layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                  int visibleHeight, int visibleWidth, Holder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public String toString() {
    return "ActivityTypeEpoxyModel_{"
            + "activityType=" + getActivityType()
            + "}" + super.toString();
  }

  @Override
  public ActivityTypeModelBuilder reset() {
    // Reset clears the type through the superclass setter, matching how every other access here
    // reaches that value.
    super.setActivityType(null);
    super.reset();
    return this;
  }

  @Override
  public ActivityTypeModelBuilder show() {
    super.show();
    return this;
  }

  @Override
  public ActivityTypeModelBuilder show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ActivityTypeModelBuilder spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(Holder holder) {
    super.unbind(holder);
  }
}
