package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;

/**
 * Model bound to layout new_fitness_workouts with a DashboardFitnessMindEpoxyHolder. Every setter
 * below calls onMutation before assigning, so changing a field after the model has been added to a
 * controller is reported instead of silently altering a row already on screen.
 */
public class FitnessMindWorkoutsEpoxyModel extends DashboardFitnessMindEpoxyModel implements GeneratedModel<DashboardFitnessMindEpoxyModel.DashboardFitnessMindEpoxyHolder> {

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model's hash at add time. The pre-bind and post-bind checks compare against
        // it, so every field used in hashCode must stay fixed from here on.
        addWithDebugValidation(controller);
    }

    /**
     * Writes the description field, which equals, hashCode and toString treat as the content.
     */
    public FitnessMindWorkoutsEpoxyModel setContent(String content) {
        onMutation();
        this.description = content;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FitnessMindWorkoutsEpoxyModel)) return false;
        // Base-class state is compared first. Then the four fields below decide whether Epoxy sees
        // a change and rebinds the row.
        if (!super.equals(o)) return false;
        FitnessMindWorkoutsEpoxyModel that = (FitnessMindWorkoutsEpoxyModel) o;
        if (useFitnessActivity != that.useFitnessActivity) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (description != null ? !description.equals(that.description) : that.description != null) {
            return false;
        }
        if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
            return false;
        }
        return true;
    }

    @Override
    protected DashboardFitnessMindEpoxyHolder createNewHolder(ViewParent parent) {
        return new DashboardFitnessMindEpoxyHolder();
    }

    @Override
    public void handlePostBind(final DashboardFitnessMindEpoxyHolder object, int position) {
        // Fails if any hashed field was altered while the holder was being bound.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.new_fitness_workouts;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final DashboardFitnessMindEpoxyHolder object, final int position) {
        // Fails if a hashed field changed between addTo and this bind, for example a setter called
        // on a model already handed to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public int hashCode() {
        // Must cover the same fields as equals so that equal models hash alike. The add-time hash
        // check depends on this as well.
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (useFitnessActivity ? 1 : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
        return result;
    }

    @Override
    public FitnessMindWorkoutsEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public FitnessMindWorkoutsEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public FitnessMindWorkoutsEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public FitnessMindWorkoutsEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public FitnessMindWorkoutsEpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public FitnessMindWorkoutsEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public FitnessMindWorkoutsEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public FitnessMindWorkoutsEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DashboardFitnessMindEpoxyHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DashboardFitnessMindEpoxyHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * Writes useFitnessActivity. toString reports it under the name onboarded.
     */
    public FitnessMindWorkoutsEpoxyModel setOnboarded(boolean onboarded) {
        onMutation();
        this.useFitnessActivity = onboarded;
        return this;
    }

    /**
     * Every field goes back to its default before the base reset, so a reused model keeps no
     * earlier title, description or subtitle.
     */
    @Override
    public FitnessMindWorkoutsEpoxyModel reset() {
        useFitnessActivity = false;
        title = null;
        description = null;
        subtitle = null;
        super.reset();
        return this;
    }

    @Override
    public String toString() {
        return "DashboardFitnessMindEpoxyModel_{" + "onboarded=" + useFitnessActivity + ", title=" + title + ", content=" + description + ", type=" + subtitle + "}" + super.toString();
    }

    @Override
    public FitnessMindWorkoutsEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public FitnessMindWorkoutsEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public FitnessMindWorkoutsEpoxyModel spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    public FitnessMindWorkoutsEpoxyModel setTitle(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    /**
     * Writes the subtitle field.
     */
    public FitnessMindWorkoutsEpoxyModel setType(String type) {
        onMutation();
        this.subtitle = type;
        return this;
    }

    @Override
    public void unbind(DashboardFitnessMindEpoxyHolder holder) {
        super.unbind(holder);
    }
}
