package com.ixbelio.android.epoxy;

import android.content.Context;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;

/**
 * Model for the step goal card. It has seven fields, six strings and a context, and every one
 * takes part in equality and hashing, so a change to any of them counts as a different model.
 */
public class EditStepGoalAchieved3EpoxyModelBuilder extends EditStepGoalAchieved3EpoxyModel implements GeneratedModel<EditStepGoalAchieved3EpoxyModel.EditStepGoalAchieved3Holder>
{

    /**
     * The view parent is not used; every holder starts empty and is filled when bound.
     */
    @Override
    protected EditStepGoalAchieved3EpoxyModel.EditStepGoalAchieved3Holder createNewHolder(ViewParent viewParent) {
        return new EditStepGoalAchieved3EpoxyModel.EditStepGoalAchieved3Holder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_stepgoal3;
    }

    /**
     * Super runs first so the model is in the controller before the debug step records its state
     * for the bind-time checks.
     */
    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }
    @Override
    public EditStepGoalAchieved3EpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public void unbind(EditStepGoalAchieved3EpoxyModel.EditStepGoalAchieved3Holder holder) {
        super.unbind(holder);
    }
    /**
     * All seven fields go back to null before the base state is cleared, so a reused model carries
     * nothing from its last use.
     */
    @Override
    public EditStepGoalAchieved3EpoxyModelBuilder reset() {
        this.imageUrl = null;
        this.distance = null;
        this.calories = null;
        this.activityMinutes = null;
        this.context = null;
        this.steps = null;
        this.date = null;
        super.reset();
        return this;
    }


    /**
     * Each field is compared null-safely, and two nulls match. The context uses its own equals.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof EditStepGoalAchieved3EpoxyModelBuilder)) return false;
        if (!super.equals(o)) return false;
        EditStepGoalAchieved3EpoxyModelBuilder that = (EditStepGoalAchieved3EpoxyModelBuilder) o;
        if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
            return false;
        }
        if (distance != null ? !distance.equals(that.distance) : that.distance != null) {
            return false;
        }
        if (calories != null ? !calories.equals(that.calories) : that.calories != null) {
            return false;
        }
        if (activityMinutes != null ? !activityMinutes.equals(that.activityMinutes) : that.activityMinutes != null) {
            return false;
        }
        if (context != null ? !context.equals(that.context) : that.context != null) {
            return false;
        }
        if (steps != null ? !steps.equals(that.steps) : that.steps != null) {
            return false;
        }
        if (date != null ? !date.equals(that.date) : that.date != null) {
            return false;
        }
        return true;
    }

    /**
     * The fields are mixed in the same order as equals. A change to any one of them, for example
     * only the date, changes the result, and the add-time check relies on that.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four slots that always hash to zero
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (distance != null ? distance.hashCode() : 0);
        result = 31 * result + (calories != null ? calories.hashCode() : 0);
        result = 31 * result + (activityMinutes != null ? activityMinutes.hashCode() : 0);
        result = 31 * result + (context != null ? context.hashCode() : 0);
        result = 31 * result + (steps != null ? steps.hashCode() : 0);
        result = 31 * result + (date != null ? date.hashCode() : 0);
        return result;
    }

    /**
     * The labels follow the setter names rather than the fields. activityMinutes is printed as
     * activityTime and steps as totalSteps.
     */
    @Override
    public String toString() {
        return "EditStepGoalAchieved3EpoxyModel_{" +
                "imageUrl=" + imageUrl +
                ", distance=" + distance +
                ", calories=" + calories +
                ", activityTime=" + activityMinutes +
                ", context=" + context +
                ", totalSteps=" + steps +
                ", date=" + date +
                "}" + super.toString();
    }

    @Override
    public EditStepGoalAchieved3EpoxyModelBuilder hide() {
        super.hide();
        return this;
    }

    @Override
    public EditStepGoalAchieved3EpoxyModelBuilder show() {
        super.show();
        return this;
    }

    @Override
    public EditStepGoalAchieved3EpoxyModelBuilder show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * These overrides only narrow the return type, so chained calls keep the builder's setters.
     */
    @Override
    public EditStepGoalAchieved3EpoxyModelBuilder id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EditStepGoalAchieved3EpoxyModelBuilder id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public EditStepGoalAchieved3EpoxyModelBuilder id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EditStepGoalAchieved3EpoxyModelBuilder id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public EditStepGoalAchieved3EpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public EditStepGoalAchieved3EpoxyModelBuilder id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public EditStepGoalAchieved3EpoxyModelBuilder layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }


    /**
     * Each setter calls onMutation before it assigns, so a model already added to a controller can
     * be stopped before any field changes.
     */
    public EditStepGoalAchieved3EpoxyModelBuilder backgroundUrl(String imageUrl) {
        onMutation();
        this.imageUrl = imageUrl;
        return this;
    }

    public EditStepGoalAchieved3EpoxyModelBuilder distance(String distance) {
        onMutation();
        this.distance = distance;
        return this;
    }

    public EditStepGoalAchieved3EpoxyModelBuilder calories(String calories) {
        onMutation();
        this.calories = calories;
        return this;
    }

    /**
     * Stores into activityMinutes; the setter and field names differ.
     */
    public EditStepGoalAchieved3EpoxyModelBuilder activeMinutes(String activityMinutes) {
        onMutation();
        this.activityMinutes = activityMinutes;
        return this;
    }

    public EditStepGoalAchieved3EpoxyModelBuilder context(Context context) {
        onMutation();
        this.context = context;
        return this;
    }

    /**
     * Stores into steps; the setter and field names differ.
     */
    public EditStepGoalAchieved3EpoxyModelBuilder steps(String steps) {
        onMutation();
        this.steps = steps;
        return this;
    }

    public EditStepGoalAchieved3EpoxyModelBuilder date(String date) {
        onMutation();
        this.date = date;
        return this;
    }

    /**
     * Fails if any of the seven fields changed after the model was added.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder eh, EditStepGoalAchieved3EpoxyModel.EditStepGoalAchieved3Holder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Catches a bind that writes back into the model's own fields.
     */
    @Override
    public void handlePostBind(EditStepGoalAchieved3EpoxyModel.EditStepGoalAchieved3Holder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, EditStepGoalAchieved3EpoxyModel.EditStepGoalAchieved3Holder view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, EditStepGoalAchieved3EpoxyModel.EditStepGoalAchieved3Holder view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

}
