package com.ixbelio.android.dorlevik.epoxymodel;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.dorlevik.model.NextWorkout;

/**
 * Epoxy row model for the recent-workout layout. Its only field of its own is nextWorkout, which
 * must be changed through setNextWorkout and stays part of equals and hashCode.
 */
public class RecentWorkoutEpoxyModelBuilder extends RecentWorkoutEpoxyModel implements GeneratedModel<RecentWorkoutEpoxyModel.Holder> {
    public RecentWorkoutEpoxyModelBuilder spanSizeOverride(
            SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    public void unbind(RecentWorkoutEpoxyModel.Holder holder) {
        super.unbind(holder);
    }

    /**
     * The model is added to the controller first. The recorded hash then backs the pre-bind and
     * post-bind mutation checks.
     */
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    /**
     * Equality needs this exact model class and equal base state, then a null-safe nextWorkout
     * comparison.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RecentWorkoutEpoxyModelBuilder)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        RecentWorkoutEpoxyModelBuilder recentWorkoutEpoxyModel = (RecentWorkoutEpoxyModelBuilder) obj;
        recentWorkoutEpoxyModel.getClass();
        return this.nextWorkout == null ? recentWorkoutEpoxyModel.nextWorkout == null : this.nextWorkout.equals(recentWorkoutEpoxyModel.nextWorkout);
    }

    protected int getDefaultLayout() {
        return R.layout.recent_workout_layout;
    }

    /**
     * Four constant zero slots and nextWorkout fold into the base hash with multiplier 31. With
     * nextWorkout null, the result is super.hashCode() * 28629151 (31^5), wrapping on int
     * overflow.
     */
    public int hashCode() {
        return (((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + (this.nextWorkout != null ? this.nextWorkout.hashCode() : 0);
    }

    protected RecentWorkoutEpoxyModel.Holder createNewHolder(ViewParent viewParent) {
        return new RecentWorkoutEpoxyModel.Holder();
    }

    /**
     * A hash change caused by the bind itself triggers this failure.
     */
    public void handlePostBind(RecentWorkoutEpoxyModel.Holder holder, final int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    /**
     * Fails if the model changed after it was added but before it was bound.
     */
    public void handlePreBind(final EpoxyViewHolder holder,
                              final RecentWorkoutEpoxyModel.Holder object, final int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    public RecentWorkoutEpoxyModelBuilder hide() {
        super.hide();
        return this;
    }

    public RecentWorkoutEpoxyModelBuilder id(long j) {
        super.id(j);
        return this;
    }

    public RecentWorkoutEpoxyModelBuilder id(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    public RecentWorkoutEpoxyModelBuilder id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public RecentWorkoutEpoxyModelBuilder id(CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    public RecentWorkoutEpoxyModelBuilder id(CharSequence charSequence,
                                             CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    public RecentWorkoutEpoxyModelBuilder id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    public RecentWorkoutEpoxyModelBuilder layout(int i) {
        super.layout(i);
        return this;
    }

    public String toString() {
        return "RecentWorkoutEpoxyModel_{nextWorkout=" + this.nextWorkout + "}" + super.toString();
    }

    /**
     * onMutation comes before the write, so a model that is already added is rejected before
     * nextWorkout changes.
     */
    public RecentWorkoutEpoxyModelBuilder setNextWorkout(NextWorkout nextWorkout) {
        onMutation();
        this.nextWorkout = nextWorkout;
        return this;
    }

    public void onVisibilityChanged(float f, float f2, int i, int i2,
                                    RecentWorkoutEpoxyModel.Holder holder) {
        super.onVisibilityChanged(f, f2, i, i2, holder);
    }

    public void onVisibilityStateChanged(int i, RecentWorkoutEpoxyModel.Holder holder) {
        super.onVisibilityStateChanged(i, holder);
    }

    /**
     * Clears nextWorkout first, then the base state.
     */
    public RecentWorkoutEpoxyModelBuilder reset() {
        this.nextWorkout = null;
        super.reset();
        return this;
    }

    public RecentWorkoutEpoxyModelBuilder show() {
        super.show();
        return this;
    }

    public RecentWorkoutEpoxyModelBuilder show(boolean z) {
        super.show(z);
        return this;
    }
}
