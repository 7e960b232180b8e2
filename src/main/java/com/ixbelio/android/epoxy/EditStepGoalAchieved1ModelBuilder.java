package com.ixbelio.android.epoxy;

import android.content.Context;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;

/**
 * Epoxy model for the step goal achieved card. It holds seven display values, and all of them take
 * part in equality and hashing.
 */
public class EditStepGoalAchieved1ModelBuilder extends EditStepGoalAchieved1EpoxyModel
        implements GeneratedModel<EditStepGoalAchieved1EpoxyModel.EditStepGoalAchieved1Holder> {
    @Override
    public EditStepGoalAchieved1ModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    /**
     * Values are stored as the given strings, with no parsing. A null stays null, and equals
     * treats two nulls as equal.
     */
    public EditStepGoalAchieved1ModelBuilder steps(String steps) {
        onMutation();
        this.steps = steps;
        return this;
    }

    @Override
    public void unbind(EditStepGoalAchieved1EpoxyModel.EditStepGoalAchieved1Holder holder) {
        super.unbind(holder);
    }

    /**
     * The base add must happen first. The debug validation then snapshots the state that both bind
     * checks compare against.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    public EditStepGoalAchieved1ModelBuilder activeMinutes(String activityMinutes) {
        onMutation();
        this.activityMinutes = activityMinutes;
        return this;
    }

    /**
     * Checks the same seven fields that hashCode uses. Two models with matching text but different
     * Context instances are unequal and cause a rebind.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EditStepGoalAchieved1ModelBuilder)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        EditStepGoalAchieved1EpoxyModel that = (EditStepGoalAchieved1ModelBuilder) o;
        String imageUrl = this.imageUrl;
        if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
            return false;
        }
        String distance = this.distance;
        if (distance != null ? !distance.equals(that.distance) : that.distance != null) {
            return false;
        }
        String calories = this.calories;
        if (calories != null ? !calories.equals(that.calories) : that.calories != null) {
            return false;
        }
        String activityMinutes = this.activityMinutes;
        if (activityMinutes != null ? !activityMinutes.equals(that.activityMinutes) : that.activityMinutes != null) {
            return false;
        }
        Context context = this.context;
        if (context != null ? !context.equals(that.context) : that.context != null) {
            return false;
        }
        String steps = this.steps;
        if (steps != null ? !steps.equals(that.steps) : that.steps != null) {
            return false;
        }
        String date = this.date;
        String otherDate = that.date;
        // date is checked last. It is held in its own local only to compare against the other
        // model's value.
        if (date != null ? !date.equals(otherDate) : otherDate != null) {
            return false;
        }
        return true;
    }

    public EditStepGoalAchieved1ModelBuilder calories(String calories) {
        onMutation();
        this.calories = calories;
        return this;
    }

    public EditStepGoalAchieved1ModelBuilder context(Context context) {
        onMutation();
        this.context = context;
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_stepgoal1;
    }

    @Override
    protected EditStepGoalAchieved1EpoxyModel.EditStepGoalAchieved1Holder createNewHolder(ViewParent parent) {
        return new EditStepGoalAchieved1EpoxyModel.EditStepGoalAchieved1Holder();
    }

    /**
     * Fields are folded in the same order as equals: imageUrl, distance, calories,
     * activityMinutes, context, steps, date. Reordering changes hashes but not correctness, as
     * long as equals checks the same set.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode() * 31;
        int absent = 0;
        String imageUrl = this.imageUrl;
        int withImageUrl = (((((result + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (imageUrl != null ? imageUrl.hashCode() : 0)) * 31;
        String distance = this.distance;
        int withDistance = (withImageUrl + (distance != null ? distance.hashCode() : 0)) * 31;
        String calories = this.calories;
        int withCalories = (withDistance + (calories != null ? calories.hashCode() : 0)) * 31;
        String activityMinutes = this.activityMinutes;
        int withActivityMinutes = (withCalories + (activityMinutes != null ? activityMinutes.hashCode() : 0)) * 31;
        Context context = this.context;
        int withContext = (withActivityMinutes + (context != null ? context.hashCode() : 0)) * 31;
        String steps = this.steps;
        int withSteps = (withContext + (steps != null ? steps.hashCode() : 0)) * 31;
        String date = this.date;
        // A null date adds absent, which is 0, the same contribution any other null field makes.
        return withSteps + (date != null ? date.hashCode() : absent);
    }

    public EditStepGoalAchieved1ModelBuilder date(String date) {
        onMutation();
        this.date = date;
        return this;
    }

    public EditStepGoalAchieved1ModelBuilder distance(String distance) {
        onMutation();
        this.distance = distance;
        return this;
    }

    /**
     * Rejects a field change made while bind is running.
     */
    @Override
    public void handlePostBind(EditStepGoalAchieved1EpoxyModel.EditStepGoalAchieved1Holder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Rejects a field change made between adding the model to the controller and binding it.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder,
            EditStepGoalAchieved1EpoxyModel.EditStepGoalAchieved1Holder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public EditStepGoalAchieved1ModelBuilder hide() {
        super.hide();
        return this;
    }

    @Override
    public EditStepGoalAchieved1ModelBuilder id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EditStepGoalAchieved1ModelBuilder id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public EditStepGoalAchieved1ModelBuilder id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EditStepGoalAchieved1ModelBuilder id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public EditStepGoalAchieved1ModelBuilder id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public EditStepGoalAchieved1ModelBuilder id(Number... ids) {
        super.id(ids);
        return this;
    }

    public EditStepGoalAchieved1ModelBuilder backgroundUrl(String imageUrl) {
        onMutation();
        this.imageUrl = imageUrl;
        return this;
    }

    @Override
    public String toString() {
        return "EditStepGoalAchieved1ModelBuilder{imageUrl=" + imageUrl + ", distance=" + distance + ", calories=" + calories
                + ", activityTime=" + activityMinutes + ", context=" + context + ", totalSteps=" + steps + ", date=" + date + "}"
                + super.toString();
    }

    @Override
    public EditStepGoalAchieved1ModelBuilder layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
            EditStepGoalAchieved1EpoxyModel.EditStepGoalAchieved1Holder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, EditStepGoalAchieved1EpoxyModel.EditStepGoalAchieved1Holder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * All seven fields go back to null before the base reset, so no value carries over to the next
     * use.
     */
    @Override
    public EditStepGoalAchieved1ModelBuilder reset() {
        imageUrl = null;
        distance = null;
        calories = null;
        activityMinutes = null;
        context = null;
        steps = null;
        date = null;
        super.reset();
        return this;
    }

    @Override
    public EditStepGoalAchieved1ModelBuilder show() {
        super.show();
        return this;
    }

    @Override
    public EditStepGoalAchieved1ModelBuilder show(boolean show) {
        super.show(show);
        return this;
    }
}
