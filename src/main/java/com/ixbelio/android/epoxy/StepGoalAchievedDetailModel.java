package com.ixbelio.android.epoxy;

import android.content.Context;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;

/**
 * Epoxy model for a step-goal detail row. It holds six state fields: distance, calories, context,
 * totalSteps, date and imageResId. All six take part in equals, hashCode and reset, so any new
 * field needs the same treatment.
 */
public class StepGoalAchievedDetailModel extends StepGoalAchievedEpoxyModel1 implements GeneratedModel<StepGoalAchievedEpoxyModel1.StepGoalAchievedEpoxyHolder1> {
    public StepGoalAchievedDetailModel setTotalSteps(String totalSteps) {
        onMutation();
        this.totalSteps = totalSteps;
        return this;
    }

    @Override
    public void unbind(StepGoalAchievedEpoxyModel1.StepGoalAchievedEpoxyHolder1 stepGoalAchievedEpoxyHolder1) {
        super.unbind(stepGoalAchievedEpoxyHolder1);
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The model is added first, then its state is recorded for the bind-time checks.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    public StepGoalAchievedDetailModel setCalories(String calories) {
        onMutation();
        this.calories = calories;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StepGoalAchievedDetailModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // The instanceof test above makes this cast safe. Fields are read through the parent type.
        StepGoalAchievedEpoxyModel1 stepGoalAchievedEpoxyModel1 = (StepGoalAchievedDetailModel) obj;
        String distance = this.distance;
        String otherDistance = stepGoalAchievedEpoxyModel1.distance;
        if (distance != null) {
            if (!distance.equals(otherDistance)) {
                return false;
            }
        } else if (otherDistance != null) {
            return false;
        }
        String calories = this.calories;
        String otherCalories = stepGoalAchievedEpoxyModel1.calories;
        if (calories != null) {
            if (!calories.equals(otherCalories)) {
                return false;
            }
        } else if (otherCalories != null) {
            return false;
        }
        // Context is compared with equals. Identical step data under a different Context instance
        // therefore counts as a different model and is rebound.
        Context context = this.context;
        Context otherContext = stepGoalAchievedEpoxyModel1.context;
        if (context != null) {
            if (!context.equals(otherContext)) {
                return false;
            }
        } else if (otherContext != null) {
            return false;
        }
        String totalSteps = this.totalSteps;
        String otherTotalSteps = stepGoalAchievedEpoxyModel1.totalSteps;
        if (totalSteps != null) {
            if (!totalSteps.equals(otherTotalSteps)) {
                return false;
            }
        } else if (otherTotalSteps != null) {
            return false;
        }
        String date = this.date;
        String otherDate = stepGoalAchievedEpoxyModel1.date;
        if (date != null) {
            if (!date.equals(otherDate)) {
                return false;
            }
        } else if (otherDate != null) {
            return false;
        }
        // imageResId is compared as a plain int. 0 is the value reset() gives it.
        return this.imageResId == stepGoalAchievedEpoxyModel1.imageResId;
    }

    /**
     * The model holds this Context until reset() clears it or the model is dropped.
     */
    public StepGoalAchievedDetailModel setContext(Context context) {
        onMutation();
        this.context = context;
        return this;
    }

    @Override
    protected StepGoalAchievedEpoxyModel1.StepGoalAchievedEpoxyHolder1 createNewHolder(ViewParent viewParent) {
        return new StepGoalAchievedEpoxyModel1.StepGoalAchievedEpoxyHolder1();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_stepgoal_acheived1;
    }

    public StepGoalAchievedDetailModel setDate(String date) {
        onMutation();
        this.date = date;
        return this;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode() * 31;
        String distance = this.distance;
        // The fields mix in a fixed order: distance, calories, context, totalSteps, date,
        // imageResId. The "+ 0" steps only shift super.hashCode() up to a factor of 31^5 before
        // distance is added.
        result = (((((((((result + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + (distance != null ? distance.hashCode() : 0)) * 31;
        String calories = this.calories;
        result = (result + (calories != null ? calories.hashCode() : 0)) * 31;
        Context context = this.context;
        result = (result + (context != null ? context.hashCode() : 0)) * 31;
        String totalSteps = this.totalSteps;
        result = (result + (totalSteps != null ? totalSteps.hashCode() : 0)) * 31;
        String date = this.date;
        // imageResId is added last without a multiplier. With super 0, every string and the
        // context null, and imageResId 7, the result is 7.
        return ((result + (date != null ? date.hashCode() : 0)) * 31) + this.imageResId;
    }

    public StepGoalAchievedDetailModel setDistance(String distance) {
        onMutation();
        this.distance = distance;
        return this;
    }

    @Override
    public void handlePostBind(StepGoalAchievedEpoxyModel1.StepGoalAchievedEpoxyHolder1 stepGoalAchievedEpoxyHolder1, int position) {
        // Throws if hashCode differs from the value recorded at addTo, meaning a field was set
        // while binding.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, StepGoalAchievedEpoxyModel1.StepGoalAchievedEpoxyHolder1 stepGoalAchievedEpoxyHolder1, int position) {
        // Catches setter calls made after addTo but before bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public StepGoalAchievedDetailModel hide() {
        super.hide();
        return this;
    }

    @Override
    public StepGoalAchievedDetailModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public StepGoalAchievedDetailModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public StepGoalAchievedDetailModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public StepGoalAchievedDetailModel id(CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    @Override
    public StepGoalAchievedDetailModel id(CharSequence charSequence, CharSequence... charSequences) {
        super.id(charSequence, charSequences);
        return this;
    }

    @Override
    public StepGoalAchievedDetailModel id(Number... numbers) {
        super.id(numbers);
        return this;
    }

    @Override
    public StepGoalAchievedDetailModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, StepGoalAchievedEpoxyModel1.StepGoalAchievedEpoxyHolder1 stepGoalAchievedEpoxyHolder1) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, stepGoalAchievedEpoxyHolder1);
    }

    @Override
    public String toString() {
        // resId in this text is imageResId.
        return "StepGoalAchievedEpoxyModel1_{distance=" + this.distance + ", calories=" + this.calories + ", context=" + this.context + ", totalSteps=" + this.totalSteps + ", date=" + this.date + ", resId=" + this.imageResId + "}" + super.toString();
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, StepGoalAchievedEpoxyModel1.StepGoalAchievedEpoxyHolder1 stepGoalAchievedEpoxyHolder1) {
        super.onVisibilityStateChanged(visibilityState, stepGoalAchievedEpoxyHolder1);
    }

    /**
     * Writes imageResId. Like every setter here, it must run before the model is added to a
     * controller.
     */
    public StepGoalAchievedDetailModel setResId(int resId) {
        onMutation();
        this.imageResId = resId;
        return this;
    }

    @Override
    public StepGoalAchievedDetailModel reset() {
        // All six fields return to their defaults before super.reset(), so equals and hashCode
        // match a fresh model.
        this.distance = null;
        this.calories = null;
        this.context = null;
        this.totalSteps = null;
        this.date = null;
        this.imageResId = 0;
        super.reset();
        return this;
    }

    @Override
    public StepGoalAchievedDetailModel show() {
        super.show();
        return this;
    }

    @Override
    public StepGoalAchievedDetailModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public StepGoalAchievedDetailModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }
}
