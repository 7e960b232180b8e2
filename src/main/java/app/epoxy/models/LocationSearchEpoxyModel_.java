package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.melsania.helper.model.PredictionModel;

import app.dashboard.PredictionController;

/**
 * Row model for one PredictionModel. Every override returns this subtype so calls chain, and each
 * field setter calls onMutation before assigning, so a change made after the model is added to a
 * controller is reported instead of being missed.
 */
public class LocationSearchEpoxyModel_ extends LocationSearchModel
        implements GeneratedModel<LocationSearchModel.LocationSearchHolder> {
    @Override
    public LocationSearchEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(LocationSearchModel.LocationSearchHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after super.addTo so the state hash recorded here matches the model as added;
        // handlePreBind and handlePostBind compare against that hash.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LocationSearchEpoxyModel_)) {
            return false;
        }
        // super.equals covers the base model state; only prediction and listener presence are
        // compared below.
        if (!super.equals(o)) {
            return false;
        }
        LocationSearchModel that = (LocationSearchEpoxyModel_) o;
        PredictionModel prediction = this.prediction;
        if (prediction != null ? !prediction.equals(that.prediction) : that.prediction != null) {
            return false;
        }
        // Only the presence of a listener takes part in equality
        return (listener == null) == (that.listener == null);
    }

    @Override
    public int hashCode() {
        // Must agree with equals: the listener adds only 1 or 0, so replacing one listener with
        // another leaves the hash unchanged. Example: base hash 0 and no prediction gives 1 with a
        // listener and 0 without. The zero terms only add factors of 31.
        int result = super.hashCode() * 31;
        PredictionModel prediction = this.prediction;
        return (((((result + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (prediction != null ? prediction.hashCode() : 0)) * 31
                + (listener != null ? 1 : 0);
    }

    @Override
    protected LocationSearchModel.LocationSearchHolder createNewHolder(ViewParent parent) {
        return new LocationSearchModel.LocationSearchHolder();
    }

    @Override
    public void handlePostBind(LocationSearchModel.LocationSearchHolder holder, int position) {
        // Fails if prediction was replaced, or a listener added or removed, while the holder was
        // being bound.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, LocationSearchModel.LocationSearchHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public LocationSearchEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public LocationSearchEpoxyModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public LocationSearchEpoxyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public LocationSearchEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public LocationSearchEpoxyModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public LocationSearchEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public LocationSearchEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public LocationSearchEpoxyModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public LocationSearchEpoxyModel_ listener(PredictionController.PredictionListener listener) {
        // Comes before the assignment so a model already added to a controller is checked before
        // it changes.
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public String toString() {
        return "LocationSearchEpoxyModel_{prediction=" + prediction + ", listener=" + listener + "}" + super.toString();
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
            LocationSearchModel.LocationSearchHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, LocationSearchModel.LocationSearchHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    public LocationSearchEpoxyModel_ prediction(PredictionModel prediction) {
        onMutation();
        this.prediction = prediction;
        return this;
    }

    @Override
    public LocationSearchEpoxyModel_ reset() {
        // Clears both fields before super.reset, so the model returns to the unset state whatever
        // it held before.
        prediction = null;
        listener = null;
        super.reset();
        return this;
    }

    @Override
    public LocationSearchEpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public LocationSearchEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }
}
