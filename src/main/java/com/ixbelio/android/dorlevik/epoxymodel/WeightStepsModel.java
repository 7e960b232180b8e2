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
 * Epoxy model for the weight and steps card. Equals and hashCode together decide rebinding and
 * must cover the same fields.
 */
public class WeightStepsModel extends WeightStepsEpoxyModel implements GeneratedModel<WeightStepsEpoxyModel.Holder> {
    
    @Override
    protected int getDefaultLayout() {
        return R.layout.weight_steps_layout;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder,
            final WeightStepsEpoxyModel.Holder object, final int positionIndex) {
        {
            // Checks that the hash recorded in addTo still matches, catching setter calls made
            // after the model was added.
            validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", positionIndex);
        }
        
    }

    @Override
    public void handlePostBind(final WeightStepsEpoxyModel.Holder object,
            final int positionIndex) {
        {
            // Checked again after bind, so a bind that alters this model's fields is reported.
            validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", positionIndex);
        }
        
    }

    @Override
    public void unbind(WeightStepsEpoxyModel.Holder holder) {super.unbind(holder);}

    @Override
    public WeightStepsModel spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        // Returns this as WeightStepsModel so chained calls keep the concrete type.
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public WeightStepsModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public WeightStepsModel hide() {
        super.hide();
        return this;
    }

    @Override
    public WeightStepsModel show() {
        super.show();
        return this;
    }

    @Override
    public WeightStepsModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public WeightStepsModel reset() {
        // Both tasks and the listener are cleared before super.reset, so nothing leaks into the
        // model's next use.
        this.weightTask = null;
        this.stepsTask = null;
        this.listener = null;
        super.reset();
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            WeightStepsEpoxyModel.Holder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight,
            float percentVisibleWidth, int totalViewHeight, int totalViewWidth,
            WeightStepsEpoxyModel.Holder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, holder);
    }

    @Override
    public WeightStepsModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public WeightStepsModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public WeightStepsModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public WeightStepsModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public WeightStepsModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public WeightStepsModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    public WeightStepsModel setStepsTask(Task stepsTask) {
        // onMutation comes first, so an added model is rejected before stepsTask changes.
        onMutation();
        this.stepsTask = stepsTask;
        return this;
    }

    public WeightStepsModel setWeightTask(Task weightTask) {
        onMutation();
        this.weightTask = weightTask;
        return this;
    }

    public WeightStepsModel setListener(ProgramActionListener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Must follow super.addTo. The hash stored here is what handlePreBind and handlePostBind
        // validate against.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof WeightStepsModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        WeightStepsModel that = (WeightStepsModel) o;
        // Tasks use their own equals, and null matches only null.
        if (weightTask != null ? !weightTask.equals(that.weightTask) : that.weightTask != null) {
            return false;
        }
        if (stepsTask != null ? !stepsTask.equals(that.stepsTask) : that.stepsTask != null) {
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
        // The four zero terms only scale the result by 31^4 = 923521. With super.hashCode() == 3
        // the value becomes 2770563.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (weightTask != null ? weightTask.hashCode() : 0);
        result = 31 * result + (stepsTask != null ? stepsTask.hashCode() : 0);
        // 1 for a set listener and 0 for none, matching equals. Replacing the listener alone never
        // alters the hash.
        result = 31 * result + (listener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "WeightStepsEpoxyModel_{" +
            "weightTask=" + weightTask +
            ", stepsTask=" + stepsTask +
            ", listener=" + listener +
            "}" + super.toString();
    }

    @Override
    protected WeightStepsEpoxyModel.Holder createNewHolder(
            ViewParent parent) {
        // The parent is unused, and each new holder is filled on bind.
        return new WeightStepsEpoxyModel.Holder();
    }
}
