package app.epoxy.models;

import android.view.ViewParent;

import androidx.lifecycle.LiveData;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import animation.LabelValue;
import app.dashboard.IntimationStatusModel;

/**
 * Epoxy model for the estimated time row. It holds the timer LiveData and a listener, and both
 * take part in equality.
 */
public class EstimatedTimeModel2
        extends EstimatedTimeModel
        implements GeneratedModel<EstimatedTimeModel.EstimatedTimeHolder> {
    @Override
    public void unbind(EstimatedTimeModel.EstimatedTimeHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof EstimatedTimeModel2)) return false;
        if (!super.equals(o)) return false;
        EstimatedTimeModel2 that = (EstimatedTimeModel2) o;
        // Compares the LiveData object, not the value it currently holds. New timer values posted
        // to the same LiveData leave the model equal and cause no rebind.
        if (timerLiveDate != null ? !timerLiveDate.equals(that.timerLiveDate) : that.timerLiveDate != null)
            return false;
        // A new listener instance makes this model unequal, so it is rebound when only the
        // listener changes.
        if (listener != null ? !listener.equals(that.listener) : that.listener != null)
            return false;
        return true;
    }

    @Override
    protected EstimatedTimeModel.EstimatedTimeHolder createNewHolder(ViewParent parent) {
        return new EstimatedTimeModel.EstimatedTimeHolder();
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four constant slots, always 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // Both fields are hashed the same way equals compares them, and a null field adds 0.
        result = 31 * result + (timerLiveDate != null ? timerLiveDate.hashCode() : 0);
        result = 31 * result + (listener != null ? listener.hashCode() : 0);
        return result;
    }

    @Override
    public void handlePostBind(EstimatedTimeModel.EstimatedTimeHolder object, int position) {
        // Fails if the bind replaced the LiveData or the listener.
        validateStateHasNotChangedSinceAdded(
                "The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(
            final EpoxyViewHolder holder, EstimatedTimeModel.EstimatedTimeHolder object, final int position) {
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public EstimatedTimeModel2 hide() {
        super.hide();
        return this;
    }

    @Override
    public EstimatedTimeModel2 id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EstimatedTimeModel2 id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public EstimatedTimeModel2 id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EstimatedTimeModel2 id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public EstimatedTimeModel2 id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public EstimatedTimeModel2 id(Number... otherIds) {
        super.id(otherIds);
        return this;
    }

    @Override
    public EstimatedTimeModel2 layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public EstimatedTimeModel2 setListener(IntimationStatusModel.IntimationStatusListener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(
            float percentVisibleHeight,
            float percentVisibleWidth,
            int visibleWidth,
            int visibleHeight,
            EstimatedTimeModel.EstimatedTimeHolder object) {
        super.onVisibilityChanged(
                percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight, object);
    }

    @Override
    public String toString() {
        return "EstimatedTimeEpoxyModel_{"
                + "timerLiveDate="
                + timerLiveDate
                + ", listener="
                + listener
                + "}"
                + super.toString();
    }

    @Override
    public void onVisibilityStateChanged(
            int visibilityState,
            EstimatedTimeModel.EstimatedTimeHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public EstimatedTimeModel2 reset() {
        // Clears both fields; the base state is reset by super.reset.
        timerLiveDate = null;
        listener = null;
        super.reset();
        return this;
    }

    @Override
    public EstimatedTimeModel2 show() {
        super.show();
        return this;
    }

    @Override
    public EstimatedTimeModel2 show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public EstimatedTimeModel2 spanSizeOverride(SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    public EstimatedTimeModel2 setTimerLiveData(LiveData<LabelValue<String, String>> timerLiveDate) {
        // Reported before the assignment, so a model already added cannot have its timer source
        // swapped unnoticed.
        onMutation();
        this.timerLiveDate = timerLiveDate;
        return this;
    }
}
