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
 * Epoxy model for the sleep and water card. Its equals and hashCode decide whether a row is
 * rebound, so both must cover the same fields in the same way.
 */
public class SleepWaterModel extends SleepWaterEpoxyModel implements GeneratedModel<SleepWaterEpoxyModel.Holder> {
    
    @Override
    protected int getDefaultLayout() {
        return R.layout.sleep_water_layout;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder,
            final SleepWaterEpoxyModel.Holder object, final int positionIndex) {
        {
            // Fails if the hash recorded when the model was added differs now. A setter called
            // after addTo is therefore caught before the view is bound.
            validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", positionIndex);
        }
        
    }

    @Override
    public void handlePostBind(final SleepWaterEpoxyModel.Holder object,
            final int positionIndex) {
        {
            // The same check after binding catches a bind that changed this model's own fields.
            validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", positionIndex);
        }
        
    }

    @Override
    public void unbind(SleepWaterEpoxyModel.Holder holder) {super.unbind(holder);}

    @Override
    public SleepWaterModel spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        // These overrides only narrow the return type, so chained calls keep SleepWaterModel.
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public SleepWaterModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public SleepWaterModel hide() {
        super.hide();
        return this;
    }

    @Override
    public SleepWaterModel show() {
        super.show();
        return this;
    }

    @Override
    public SleepWaterModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SleepWaterModel reset() {
        // Fields are cleared before super.reset, so a reused model carries no task or listener
        // into its next build.
        this.sleepTask = null;
        this.waterTask = null;
        this.listener = null;
        super.reset();
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            SleepWaterEpoxyModel.Holder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight,
            float percentVisibleWidth, int totalViewHeight, int totalViewWidth,
            SleepWaterEpoxyModel.Holder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, holder);
    }

    @Override
    public SleepWaterModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SleepWaterModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SleepWaterModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SleepWaterModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public SleepWaterModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public SleepWaterModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    public SleepWaterModel setSleepTask(Task sleepTask) {
        // onMutation runs before the field changes, so a model already added to a controller is
        // rejected while its state is still intact.
        onMutation();
        this.sleepTask = sleepTask;
        return this;
    }

    public SleepWaterModel setWaterTask(Task waterTask) {
        onMutation();
        this.waterTask = waterTask;
        return this;
    }

    public SleepWaterModel setListener(ProgramActionListener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Must follow super.addTo, because the hash recorded here is what the bind-time checks
        // compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SleepWaterModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SleepWaterModel that = (SleepWaterModel) o;
        // Tasks compare with their own equals, and two null tasks count as equal.
        if (sleepTask != null ? !sleepTask.equals(that.sleepTask) : that.sleepTask != null) {
            return false;
        }
        if (waterTask != null ? !waterTask.equals(that.waterTask) : that.waterTask != null) {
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
        // Each of these four lines adds 0, so together they only multiply the result by 31^4 =
        // 923521, with int wraparound. For super.hashCode() == 1 the result here is 923521.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (sleepTask != null ? sleepTask.hashCode() : 0);
        result = 31 * result + (waterTask != null ? waterTask.hashCode() : 0);
        // The listener adds 1 when set and 0 when null, matching equals. Swapping one listener for
        // another never changes the hash or forces a rebind.
        result = 31 * result + (listener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SleepWaterEpoxyModel_{" +
            "sleepTask=" + sleepTask +
            ", waterTask=" + waterTask +
            ", listener=" + listener +
            "}" + super.toString();
    }

    @Override
    protected SleepWaterEpoxyModel.Holder createNewHolder(
            ViewParent parent) {
        // The parent is not used. Every holder starts empty and is filled when the view is bound.
        return new SleepWaterEpoxyModel.Holder();
    }
}
