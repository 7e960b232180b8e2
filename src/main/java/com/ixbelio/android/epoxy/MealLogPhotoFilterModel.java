package com.ixbelio.android.epoxy;

import com.ixbelio.android.R;
import android.content.Context;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.model.Meal;

/**
 * Epoxy model for layout_meal_log_filter, carrying a Meal and a Context. Fluent overrides return
 * this subclass so chained calls can still use setMeal and setContext.
 */
public class MealLogPhotoFilterModel extends MealLogPhotoFilterEpoxyModel implements
    GeneratedModel<MealLogPhotoFilterEpoxyModel.MealLogPhotoFilterEpoxyHolder> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Follows super.addTo so the state recorded for validation is taken once the model is in the
    // controller.
    addWithDebugValidation(controller);
  }

  @Override
  protected MealLogPhotoFilterEpoxyModel.MealLogPhotoFilterEpoxyHolder createNewHolder(
      ViewParent p) {
    return new MealLogPhotoFilterEpoxyModel.MealLogPhotoFilterEpoxyHolder();
  }

  @Override
  protected int getDefaultLayout() {
    return com.ixbelio.android.R.layout.layout_meal_log_filter;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final MealLogPhotoFilterEpoxyModel.MealLogPhotoFilterEpoxyHolder object,
      final int position) {
    // Throws when a field was set after addTo and before bind, because the controller's diff no
    // longer matches the model.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(
      final MealLogPhotoFilterEpoxyModel.MealLogPhotoFilterEpoxyHolder object, final int position) {
    // Throws when the bind call itself changed the model.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      MealLogPhotoFilterEpoxyModel.MealLogPhotoFilterEpoxyHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      MealLogPhotoFilterEpoxyModel.MealLogPhotoFilterEpoxyHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void unbind(MealLogPhotoFilterEpoxyModel.MealLogPhotoFilterEpoxyHolder holder) {
    super.unbind(holder);
  }

  @Override
  public MealLogPhotoFilterModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MealLogPhotoFilterModel id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public MealLogPhotoFilterModel id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MealLogPhotoFilterModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MealLogPhotoFilterModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MealLogPhotoFilterModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MealLogPhotoFilterModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MealLogPhotoFilterModel show() {
    super.show();
    return this;
  }

  @Override
  public MealLogPhotoFilterModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MealLogPhotoFilterModel hide() {
    super.hide();
    return this;
  }

  @Override
  public MealLogPhotoFilterModel spanSizeOverride(
      SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  public MealLogPhotoFilterModel setMeal(Meal meal) {
    // onMutation runs before the assignment, so a late change is caught at the moment it is made.
    onMutation();
    this.meal = meal;
    return this;
  }

  public MealLogPhotoFilterModel setContext(Context context) {
    // The Context is held as model state. It is checked for mutation like any other field and
    // compared in equals.
    onMutation();
    this.context = context;
    return this;
  }

  @Override
  public MealLogPhotoFilterModel reset() {
    // Fields are nulled before super.reset, so a recycled model holds neither the old meal nor the
    // old Context.
    this.meal = null;
    this.context = null;
    super.reset();
    return this;
  }

  @Override
  public String toString() {
    return "MealLogPhotoFilterEpoxyModel_{"
        + "meal=" + meal
        + ", context=" + context
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MealLogPhotoFilterModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MealLogPhotoFilterModel that = (MealLogPhotoFilterModel) o;
    if ((meal != null ? !meal.equals(that.meal) : that.meal != null)) {
      return false;
    }
    // Context takes part in equality: the same meal with a different Context makes the models
    // unequal.
    if ((context != null ? !context.equals(that.context) : that.context != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Keep in step with equals, because every compared field must feed the hash. With
    // super.hashCode() of 1 and both fields null, the result is 31^6 = 887503681.
    int result = super.hashCode();
    // Four constant slots come before the field hashes.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (meal != null ? meal.hashCode() : 0);
    result = 31 * result + (context != null ? context.hashCode() : 0);
    return result;
  }
}
