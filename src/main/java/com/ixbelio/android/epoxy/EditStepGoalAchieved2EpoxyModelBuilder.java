package com.ixbelio.android.epoxy;

import android.content.Context;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;

/**
 * Row model for layout_stepgoal2. Every field here takes part in equals, hashCode, toString and
 * reset, so a new field must be added to all four or diffing and the change checks will miss it.
 */
public class EditStepGoalAchieved2EpoxyModelBuilder extends EditStepGoalAchieved2EpoxyModel
        implements GeneratedModel<EditStepGoalAchieved2EpoxyModel.EditStepGoalAchieved2Holder> {

    public EditStepGoalAchieved2EpoxyModelBuilder() {
        super();
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after super.addTo so the model is already registered. It records the state, by
        // hashCode, that handlePreBind and handlePostBind later compare against.
        addWithDebugValidation(controller);
    }

    @Override
    protected EditStepGoalAchieved2Holder createNewHolder(ViewParent parent) {
        return new EditStepGoalAchieved2EpoxyModel.EditStepGoalAchieved2Holder();
    }

    @Override
    protected int getDefaultLayout() {
        // Used unless layout() was called with another resource.
        return R.layout.layout_stepgoal2;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder_epoxyGeneratedModel,
            final EditStepGoalAchieved2EpoxyModel.EditStepGoalAchieved2Holder object, final int position) {
        // Compares the current hashCode with the one recorded at add time. A setter called between
        // add and bind fails here instead of binding data the diff never saw.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final EditStepGoalAchieved2EpoxyModel.EditStepGoalAchieved2Holder object,
            final int position) {
        // Bind code must not call setters on this model. Any change made during bind is caught
        // here.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(EditStepGoalAchieved2EpoxyModel.EditStepGoalAchieved2Holder object) {
        super.unbind(object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            EditStepGoalAchieved2EpoxyModel.EditStepGoalAchieved2Holder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth,
            EditStepGoalAchieved2EpoxyModel.EditStepGoalAchieved2Holder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    public EditStepGoalAchieved2EpoxyModelBuilder activeMinutes(String activityMinutes) {
        // onMutation() comes before the write so Epoxy can reject a change to a model that was
        // already added, before its state drifts from the recorded hash.
        onMutation();
        this.activityMinutes = activityMinutes;
        return this;
    }

    public EditStepGoalAchieved2EpoxyModelBuilder backgroundUrl(String imageUrl) {
        onMutation();
        this.imageUrl = imageUrl;
        return this;
    }

    public EditStepGoalAchieved2EpoxyModelBuilder distance(String distance) {
        onMutation();
        this.distance = distance;
        return this;
    }

    public EditStepGoalAchieved2EpoxyModelBuilder calories(String calories) {
        onMutation();
        this.calories = calories;
        return this;
    }

    public EditStepGoalAchieved2EpoxyModelBuilder context(Context context) {
        onMutation();
        this.context = context;
        return this;
    }

    public EditStepGoalAchieved2EpoxyModelBuilder steps(String totalSteps) {
        onMutation();
        // The field is steps, but toString labels it totalSteps after the setter. activityMinutes
        // is likewise printed as activityTime.
        this.steps = totalSteps;
        return this;
    }

    public EditStepGoalAchieved2EpoxyModelBuilder date(String date) {
        onMutation();
        this.date = date;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EditStepGoalAchieved2EpoxyModelBuilder)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        EditStepGoalAchieved2EpoxyModelBuilder that = (EditStepGoalAchieved2EpoxyModelBuilder) o;
        if ((imageUrl == null) != (that.imageUrl == null)) {
            return false;
        }
        if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
            return false;
        }
        if ((distance == null) != (that.distance == null)) {
            return false;
        }
        if (distance != null ? !distance.equals(that.distance) : that.distance != null) {
            return false;
        }
        if ((calories == null) != (that.calories == null)) {
            return false;
        }
        if (calories != null ? !calories.equals(that.calories) : that.calories != null) {
            return false;
        }
        if ((activityMinutes == null) != (that.activityMinutes == null)) {
            return false;
        }
        if (activityMinutes != null ? !activityMinutes.equals(that.activityMinutes) : that.activityMinutes != null) {
            return false;
        }
        if ((context == null) != (that.context == null)) {
            return false;
        }
        // Context counts toward equality. Models built with Context objects that are not equal
        // never match, so the row is rebound.
        if (context != null ? !context.equals(that.context) : that.context != null) {
            return false;
        }
        if ((steps == null) != (that.steps == null)) {
            return false;
        }
        if (steps != null ? !steps.equals(that.steps) : that.steps != null) {
            return false;
        }
        if ((date == null) != (that.date == null)) {
            return false;
        }
        return date != null ? date.equals(that.date) : that.date == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four always-zero slots ahead of the fields
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        // A null field adds 0. With every field null the result is super.hashCode() times 31^11,
        // wrapping on int overflow, which is expected for a hash.
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (distance != null ? distance.hashCode() : 0);
        result = 31 * result + (calories != null ? calories.hashCode() : 0);
        result = 31 * result + (activityMinutes != null ? activityMinutes.hashCode() : 0);
        result = 31 * result + (context != null ? context.hashCode() : 0);
        result = 31 * result + (steps != null ? steps.hashCode() : 0);
        result = 31 * result + (date != null ? date.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "EditStepGoalAchieved2EpoxyModelBuilder{"
                + "imageUrl=" + imageUrl
                + ", distance=" + distance
                + ", calories=" + calories
                + ", activityTime=" + activityMinutes
                + ", context=" + context
                + ", totalSteps=" + steps
                + ", date=" + date
                + "}"
                + super.toString();
    }

    @Override
    public EditStepGoalAchieved2EpoxyModelBuilder reset() {
        // Fields are cleared before super.reset(), so a reused model starts with all of them null.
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
    public EditStepGoalAchieved2EpoxyModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        // Returns this as the subclass type so a chain can keep calling the setters above after
        // any base-class call.
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public EditStepGoalAchieved2EpoxyModelBuilder hide() {
        super.hide();
        return this;
    }

    @Override
    public EditStepGoalAchieved2EpoxyModelBuilder id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EditStepGoalAchieved2EpoxyModelBuilder id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public EditStepGoalAchieved2EpoxyModelBuilder id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EditStepGoalAchieved2EpoxyModelBuilder id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public EditStepGoalAchieved2EpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public EditStepGoalAchieved2EpoxyModelBuilder id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public EditStepGoalAchieved2EpoxyModelBuilder layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public EditStepGoalAchieved2EpoxyModelBuilder show() {
        super.show();
        return this;
    }

    @Override
    public EditStepGoalAchieved2EpoxyModelBuilder show(boolean show) {
        super.show(show);
        return this;
    }
}
