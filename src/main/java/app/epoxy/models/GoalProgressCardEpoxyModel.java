package app.epoxy.models;

import app.epoxy.models.GoalCardModel.GoalCardHolder;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.dorlevik.model.GoalCard;

/**
 * **************************************************
 * GeneratedModel for GoalCardModel
 * <p/>
 **************************************************
 */
public class GoalProgressCardEpoxyModel extends GoalCardModel implements GeneratedModel<GoalCardHolder> {

    /**
     * Model for one goal card. goalCard is its only data field, and every setter returns this for
     * chaining.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Ordered after the base add so that the bind checks compare against what the controller
        // holds.
        addWithDebugValidation(controller);

    }


    @Override
    public GoalProgressCardEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(GoalCardHolder holder) {
        super.unbind(holder);
    }


    /**
     * ***************************************
     * Equality considers only data fields of the model. If a field that is not part of the data of
     * the model changes it isn't included in the
     * diff of models.
     */
    @Override
    public boolean equals(Object o_) {
        if (o_ == this) return true;
        if (!(o_ instanceof GoalProgressCardEpoxyModel)) return false;
        if (!super.equals(o_)) return false;
        GoalProgressCardEpoxyModel that = (GoalProgressCardEpoxyModel) o_;
        // Null matches only null. Otherwise GoalCard.equals decides whether the diff treats the
        // card as changed.
        if (goalCard != null ? !goalCard.equals(that.goalCard) : that.goalCard != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each zero step still multiplies by 31, so the base hash is scaled by 923521 before
        // goalCard is added.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // A null card contributes 0. Overflow wraps silently in int arithmetic.
        result = 31 * result + (goalCard != null ? goalCard.hashCode() : 0);
        return result;
    }

    @Override
    protected GoalCardHolder createNewHolder(ViewParent parent) {
        return new GoalCardHolder();
    }

    @Override
    public void handlePostBind(final GoalCardHolder object, int position) {
        // A change to goalCard made during bind fails this check.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

    }


    @Override
    public void handlePreBind(final EpoxyViewHolder controller, final GoalCardHolder object, final int position) {
        // Detects changes between addTo and this bind, using the state recorded when the model was
        // added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    @Override
    public GoalProgressCardEpoxyModel hide() {
        super.hide();
        return this;
    }


    @Override
    public GoalProgressCardEpoxyModel id(long id0) {
        super.id(id0);
        return this;
    }


    @Override
    public GoalProgressCardEpoxyModel id(long id0, long id1) {
        super.id(id0, id1);
        return this;
    }


    @Override
    public GoalProgressCardEpoxyModel id(CharSequence key0) {
        super.id(key0);
        return this;
    }


    @Override
    public GoalProgressCardEpoxyModel id(CharSequence key0, long id1) {
        super.id(key0, id1);
        return this;
    }


    @Override
    public GoalProgressCardEpoxyModel id(CharSequence key0, CharSequence... otherKeys) {
        super.id(key0, otherKeys);
        return this;
    }


    @Override
    public GoalProgressCardEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }


    public GoalProgressCardEpoxyModel setGoalCard(
            GoalCard goalCard) {
        // Must precede the assignment, so a model that is already added is refused before any
        // field changes.
        this.onMutation();
        // Kept by reference. Later edits to the card object change this model's equals and
        // hashCode results.
        this.goalCard = goalCard;
        return this;
    }


    @Override
    public GoalProgressCardEpoxyModel layout(
            int layoutRes) {
        super.layout(layoutRes);
        return this;
    }


    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, GoalCardHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, GoalCardHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public GoalProgressCardEpoxyModel reset() {
        // Nulls the card before the base reset, so equality for a reset model depends on the base
        // state alone.
        this.goalCard = null;
        super.reset();
        return this;
    }

    @Override
    public String toString() {
        return "GoalProgressCardEpoxyModel_{" +
                "goalCard=" + goalCard +
                "}" + super.toString();
    }

    @Override
    public GoalProgressCardEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public GoalProgressCardEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }


}
