package com.ixbelio.android.epoxy;

import android.content.Context;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.model.FitnessData;
import com.ixbelio.android.model.Template;

import java.util.List;

/**
 * Chainable row model for layout_template1. Setters, id, show, hide and layout all return this
 * type so calls can be chained before addTo. Every field below feeds equals and hashCode, which
 * decide whether an existing row is rebound.
 */
public class Template1EpoxyModelBuilder extends Template1EpoxyModel
    implements GeneratedModel<Template1EpoxyModel.Template1EpoxyHolder> {

  public Template1EpoxyModelBuilder screenTitle(String screenName) {
    // onMutation runs before the write, so a model that was already added to a controller is
    // rejected while its old value is still in place. Models must not change once added, or
    // diffing works from stale state.
    onMutation();
    this.screenName = screenName;
    return this;
  }

  @Override
  public Template1EpoxyModelBuilder show() {
    super.show();
    return this;
  }

  @Override
  public Template1EpoxyModelBuilder show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public Template1EpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  public Template1EpoxyModelBuilder goalSteps(int stepGoal) {
    onMutation();
    this.stepGoal = stepGoal;
    return this;
  }

  public Template1EpoxyModelBuilder template(Template template) {
    onMutation();
    this.template = template;
    return this;
  }

  /**
   * The list is kept as given. Its hashCode follows its elements, so editing these lists after
   * addTo changes the model's hash and makes the pre-bind check fail.
   */
  public Template1EpoxyModelBuilder weeklyData(List<List> threeDaysData) {
    onMutation();
    this.threeDaysData = threeDaysData;
    return this;
  }

  public Template1EpoxyModelBuilder steps(String totalSteps) {
    onMutation();
    this.steps = totalSteps;
    return this;
  }

  @Override
  public void unbind(Template1EpoxyModel.Template1EpoxyHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Must come after super.addTo. It records the controller and the hashCode at the moment of
    // adding, and handlePreBind and handlePostBind compare against that value.
    addWithDebugValidation(controller);
  }

  public Template1EpoxyModelBuilder activeMinutes(String activityTime) {
    onMutation();
    this.activityMinutes = activityTime;
    return this;
  }

  /**
   * Every field the view uses is compared here. A field left out would let a changed model skip
   * rebinding. Keep this list in step with hashCode.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof Template1EpoxyModelBuilder)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    Template1EpoxyModelBuilder model = (Template1EpoxyModelBuilder) o;
    if (imageUrl != null ? !imageUrl.equals(model.imageUrl) : model.imageUrl != null) {
      return false;
    }
    if (distance != null ? !distance.equals(model.distance) : model.distance != null) {
      return false;
    }
    if (calories != null ? !calories.equals(model.calories) : model.calories != null) {
      return false;
    }
    if (activityMinutes != null ? !activityMinutes.equals(model.activityMinutes)
        : model.activityMinutes != null) {
      return false;
    }
    // Context is compared with its own equals, so a model built with a different Context instance
    // counts as changed.
    if (context != null ? !context.equals(model.context) : model.context != null) {
      return false;
    }
    if (steps != null ? !steps.equals(model.steps) : model.steps != null) {
      return false;
    }
    if (threeDaysData != null ? !threeDaysData.equals(model.threeDaysData)
        : model.threeDaysData != null) {
      return false;
    }
    if (template != null ? !template.equals(model.template) : model.template != null) {
      return false;
    }
    if (date != null ? !date.equals(model.date) : model.date != null) {
      return false;
    }
    if (stepGoal != model.stepGoal) {
      return false;
    }
    if (screenName != null ? !screenName.equals(model.screenName) : model.screenName != null) {
      return false;
    }
    if (isFitbit != model.isFitbit) {
      return false;
    }
    if (fitnessData != null ? !fitnessData.equals(model.fitnessData)
        : model.fitnessData != null) {
      return false;
    }
    return true;
  }

  public Template1EpoxyModelBuilder calories(String calories) {
    onMutation();
    this.calories = calories;
    return this;
  }

  public Template1EpoxyModelBuilder context(Context context) {
    onMutation();
    this.context = context;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Used only when layout(int) has not set a layout.
    return R.layout.layout_template1;
  }

  @Override
  protected Template1EpoxyModel.Template1EpoxyHolder createNewHolder(ViewParent parent) {
    return new Template1EpoxyModel.Template1EpoxyHolder();
  }

  @Override
  public int hashCode() {
    // Each "+ 0" step still multiplies by 31. With a parent hash of 2, the four steps give 2 ×
    // 923521 = 1847042 before any field is mixed in, and int overflow simply wraps. Dropping them
    // changes every hash value but not which models are equal.
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (distance != null ? distance.hashCode() : 0);
    result = 31 * result + (calories != null ? calories.hashCode() : 0);
    result = 31 * result + (activityMinutes != null ? activityMinutes.hashCode() : 0);
    result = 31 * result + (context != null ? context.hashCode() : 0);
    result = 31 * result + (steps != null ? steps.hashCode() : 0);
    result = 31 * result + (threeDaysData != null ? threeDaysData.hashCode() : 0);
    result = 31 * result + (template != null ? template.hashCode() : 0);
    result = 31 * result + (date != null ? date.hashCode() : 0);
    // Primitives enter directly: stepGoal adds its int value and isFitbit adds 1 or 0.
    result = 31 * result + stepGoal;
    result = 31 * result + (screenName != null ? screenName.hashCode() : 0);
    result = 31 * result + (isFitbit ? 1 : 0);
    result = 31 * result + (fitnessData != null ? fitnessData.hashCode() : 0);
    return result;
  }

  public Template1EpoxyModelBuilder date(String date) {
    onMutation();
    this.date = date;
    return this;
  }

  public Template1EpoxyModelBuilder distance(String distance) {
    onMutation();
    this.distance = distance;
    return this;
  }

  public Template1EpoxyModelBuilder fitnessData(FitnessData fitnessData) {
    onMutation();
    this.fitnessData = fitnessData;
    return this;
  }

  @Override
  public void handlePostBind(Template1EpoxyModel.Template1EpoxyHolder holder, int position) {
    // Runs after bind. Bind code must not call these setters, or the hash no longer matches the
    // one taken at addTo and this check fails.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyViewHolder,
      Template1EpoxyModel.Template1EpoxyHolder holder, int position) {
    // Catches setters called after addTo but before the view was bound.
    validateStateHasNotChangedSinceAdded(
        "The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public Template1EpoxyModelBuilder hide() {
    super.hide();
    return this;
  }

  @Override
  public Template1EpoxyModelBuilder id(long id) {
    // Ids distinguish rows during diffing, so two models with the same id are treated as the same
    // row.
    super.id(id);
    return this;
  }

  @Override
  public Template1EpoxyModelBuilder id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public Template1EpoxyModelBuilder id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public Template1EpoxyModelBuilder id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public Template1EpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public Template1EpoxyModelBuilder id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public String toString() {
    return "Template1EpoxyModel_{"
        + "imageUrl=" + imageUrl
        + ", distance=" + distance
        + ", calories=" + calories
        + ", activityTime=" + activityMinutes
        + ", context=" + context
        + ", totalSteps=" + steps
        + ", threeDaysData=" + threeDaysData
        + ", template=" + template
        + ", date=" + date
        + ", stepGoal=" + stepGoal
        + ", screenName=" + screenName
        + ", isFitbit=" + isFitbit
        + ", fitnessData=" + fitnessData
        + "}"
        + super.toString();
  }

  public Template1EpoxyModelBuilder backgroundUrl(String imageUrl) {
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  public Template1EpoxyModelBuilder firstTimeLogin(boolean isFitbit) {
    onMutation();
    this.isFitbit = isFitbit;
    return this;
  }

  @Override
  public Template1EpoxyModelBuilder layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Template1EpoxyModel.Template1EpoxyHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
        visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      Template1EpoxyModel.Template1EpoxyHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public Template1EpoxyModelBuilder reset() {
    // Clears every compared field directly, without onMutation, so equals and hashCode then see a
    // model with nothing set. stepGoal returns to 0 and isFitbit to false.
    this.imageUrl = null;
    this.distance = null;
    this.calories = null;
    this.activityMinutes = null;
    this.context = null;
    this.steps = null;
    this.threeDaysData = null;
    this.template = null;
    this.date = null;
    this.stepGoal = 0;
    this.screenName = null;
    this.isFitbit = false;
    this.fitnessData = null;
    super.reset();
    return this;
  }
}
