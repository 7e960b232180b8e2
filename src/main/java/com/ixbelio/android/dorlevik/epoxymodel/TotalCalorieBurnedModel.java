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
 * Epoxy model for the total calorie card, holding one task and a listener. Equals and hashCode
 * must agree, since they decide whether the row is rebound.
 */
public class TotalCalorieBurnedModel extends TotalCalorieBurnedEpoxyModel implements GeneratedModel<TotalCalorieBurnedEpoxyModel.Holder> {
    
    @Override
    protected int getDefaultLayout() {
        return R.layout.total_calorie_burn_layout;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder,
            final TotalCalorieBurnedEpoxyModel.Holder object,
            final int positionIndex) {
        {
            // Compares the current hash with the one recorded in addTo, so any setter call after
            // adding fails before binding.
            validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", positionIndex);
        }
        
    }

    @Override
    public void handlePostBind(final TotalCalorieBurnedEpoxyModel.Holder object,
            final int positionIndex) {
        {
            // Repeats the check after binding, so a bind that mutates this model is reported.
            validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", positionIndex);
        }
        
    }

    @Override
    public void unbind(TotalCalorieBurnedEpoxyModel.Holder holder) {super.unbind(holder);}

    @Override
    public TotalCalorieBurnedModel spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        // The override only returns this as TotalCalorieBurnedModel to keep chaining typed.
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public TotalCalorieBurnedModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public TotalCalorieBurnedModel hide() {
        super.hide();
        return this;
    }

    @Override
    public TotalCalorieBurnedModel show() {
        super.show();
        return this;
    }

    @Override
    public TotalCalorieBurnedModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TotalCalorieBurnedModel reset() {
        // The task and listener are cleared before super.reset, so a recycled model starts empty.
        this.calorieTask = null;
        this.listener = null;
        super.reset();
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            TotalCalorieBurnedEpoxyModel.Holder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight,
            float percentVisibleWidth, int totalViewHeight, int totalViewWidth,
            TotalCalorieBurnedEpoxyModel.Holder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, holder);
    }

    @Override
    public TotalCalorieBurnedModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TotalCalorieBurnedModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TotalCalorieBurnedModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TotalCalorieBurnedModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public TotalCalorieBurnedModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public TotalCalorieBurnedModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    public TotalCalorieBurnedModel setCalorieTask(Task calorieTask) {
        // onMutation is called first, so a change to an already added model is rejected before
        // calorieTask is overwritten.
        onMutation();
        this.calorieTask = calorieTask;
        return this;
    }

    public TotalCalorieBurnedModel setListener(ProgramActionListener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after super.addTo. The state captured here is the baseline for the bind-time
        // validation.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TotalCalorieBurnedModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        TotalCalorieBurnedModel that = (TotalCalorieBurnedModel) o;
        // A null task equals only another null task.
        if (calorieTask != null ? !calorieTask.equals(that.calorieTask) : that.calorieTask != null) {
            return false;
        }
        // The listener only counts by whether it is set.
        if ((listener == null) != (that.listener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // These four steps add nothing and only scale the hash by 923521 (31^4). For example,
        // super.hashCode() == 2 gives 1847042.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (calorieTask != null ? calorieTask.hashCode() : 0);
        // The listener contributes only 1 or 0, in line with equals, so a new listener instance on
        // each build leaves the hash unchanged.
        result = 31 * result + (listener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TotalCalorieBurnedEpoxyModel_{" +
            "calorieTask=" + calorieTask +
            ", listener=" + listener +
            "}" + super.toString();
    }

    @Override
    protected TotalCalorieBurnedEpoxyModel.Holder createNewHolder(
            ViewParent parent) {
        // Each holder is created without the parent and is populated on bind.
        return new TotalCalorieBurnedEpoxyModel.Holder();
    }
}
