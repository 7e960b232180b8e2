package com.ixbelio.android.dorlevik.epoxymodel;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.dorlevik.model.Task;
import app.timeline.ProgramActionListener;

/**
 * Meal log row holding a task and a program action listener. The builder overrides return this
 * type for chaining.
 */
public class MealLogTaskEpoxyModel extends MealLogEpoxyModel implements GeneratedModel<MealLogEpoxyModel.Holder> {
    @Override
    public MealLogTaskEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public MealLogTaskEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public void unbind(MealLogEpoxyModel.Holder holder) {
        super.unbind(holder);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Snapshots the state after adding, for the pre- and post-bind checks.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MealLogTaskEpoxyModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        MealLogTaskEpoxyModel mealLogEpoxyModel = (MealLogTaskEpoxyModel) obj;
        Task task = this.mealTask;
        // Tasks compare null-safe, and equality depends on Task.equals.
        if (task == null ? mealLogEpoxyModel.mealTask != null : !task.equals(mealLogEpoxyModel.mealTask)) {
            return false;
        }
        // Listener identity is ignored and only presence counts, so replacing the listener does
        // not by itself mark the row changed.
        return (this.listener == null) == (mealLogEpoxyModel.listener == null);
    }

    @Override 
    protected int getDefaultLayout() {
        // Used unless layout() sets another resource.
        return R.layout.meal_log_layout;
    }

    @Override 
    public int hashCode() {
        int hashCode = super.hashCode() * 31;
        Task task = this.mealTask;
        // Matches equals field for field. Parent hash h, task hash t and a listener give h*31^6 +
        // t*31 + 1, with int wraparound.
        return (((((hashCode + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (task != null ? task.hashCode() : 0)) * 31 + (this.listener != null ? 1 : 0);
    }

    @Override 
    protected MealLogEpoxyModel.Holder createNewHolder(ViewParent viewParent) {
        return new MealLogEpoxyModel.Holder();
    }

    @Override 
    public void handlePostBind(MealLogEpoxyModel.Holder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, MealLogEpoxyModel.Holder holder, int position) {
        // Fails if a setter ran between adding to the controller and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override 
    public MealLogTaskEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override 
    public MealLogTaskEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override 
    public MealLogTaskEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override 
    public MealLogTaskEpoxyModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override 
    public MealLogTaskEpoxyModel id(CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    @Override 
    public MealLogTaskEpoxyModel id(CharSequence charSequence, CharSequence... otherKeys) {
        super.id(charSequence, otherKeys);
        return this;
    }

    @Override 
    public MealLogTaskEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public MealLogTaskEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override 
    public String toString() {
        return "MealLogEpoxyModel_{mealTask=" + this.mealTask + ", listener=" + this.listener + "}" + super.toString();
    }

    public MealLogTaskEpoxyModel setListener(ProgramActionListener programActionListener) {
        // onMutation comes before the write, so changes to an already-added model are refused
        // first.
        onMutation();
        this.listener = programActionListener;
        return this;
    }

    public MealLogTaskEpoxyModel setMealTask(Task task) {
        onMutation();
        this.mealTask = task;
        return this;
    }

    @Override 
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, MealLogEpoxyModel.Holder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override 
    public void onVisibilityStateChanged(int visibilityState, MealLogEpoxyModel.Holder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override 
    public MealLogTaskEpoxyModel reset() {
        // Cleared before the parent reset, so a recycled model holds no task or listener.
        this.mealTask = null;
        this.listener = null;
        super.reset();
        return this;
    }

    @Override
    public MealLogTaskEpoxyModel show() {
        super.show();
        return this;
    }
}
