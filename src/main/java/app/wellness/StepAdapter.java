package app.wellness;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * **************************************************
 * GeneratedModel for WorkoutPlanModel
 * **************************************************
 */
public class StepAdapter extends WorkoutPlanModel implements GeneratedModel<WorkoutPlanModel.WorkoutPlanHolder> {

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    protected WorkoutPlanModel.WorkoutPlanHolder createNewHolder(ViewParent parent) {
        return new WorkoutPlanModel.WorkoutPlanHolder();
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final WorkoutPlanModel.WorkoutPlanHolder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final WorkoutPlanModel.WorkoutPlanHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public StepAdapter setHasNextWorkout(boolean x) {
        onMutation();
        setShowPlan(x);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return com.ixbelio.android.R.layout.layout_workout_plan;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof StepAdapter)) return false;
        if (!super.equals(o)) return false;
        StepAdapter that = (StepAdapter) o;
        if (getShowPlan() != that.getShowPlan()) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (getShowPlan() ? 1 : 0);
        return result;
    }
}

