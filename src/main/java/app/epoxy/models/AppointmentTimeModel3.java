package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.model.IntimationSlotData;

import app.dashboard.SlotController3;

/**
 * Epoxy model for one time slot. Position and selected state live in the superclass and go through
 * its setters, while the slot data and listener are set directly.
 */
public class AppointmentTimeModel3
        extends AppointmentTimingModel
        implements GeneratedModel<AppointmentTimingModel.AppointmentTimingHolder> {

    @Override
    public void onVisibilityStateChanged(
            int visibilityState,
            AppointmentTimingModel.AppointmentTimingHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Same as the superclass setter, but it reports the change first, so a model already added to
     * a controller cannot be changed silently.
     */
    public AppointmentTimeModel3 setPosition4(int position) {
        onMutation();
        super.setPosition(position);
        return this;
    }

    @Override
    public AppointmentTimeModel3 reset() {
        // Every field goes back to its default before super.reset: null slot data and listener,
        // position 0, not selected.
        slotData = null;
        listener = null;
        super.setPosition(0);
        super.setSelected(false);
        super.reset();
        return this;
    }

    @Override
    public AppointmentTimeModel3 show() {
        super.show();
        return this;
    }

    @Override
    public AppointmentTimeModel3 show(boolean show) {
        super.show(show);
        return this;
    }

    public AppointmentTimeModel3 setSlotData(IntimationSlotData slotData) {
        onMutation();
        this.slotData = slotData;
        return this;
    }

    @Override
    public AppointmentTimeModel3 spanSizeOverride(SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(AppointmentTimingModel.AppointmentTimingHolder holder) {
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
        if (!(o instanceof AppointmentTimeModel3)) return false;
        if (!super.equals(o)) return false;
        AppointmentTimeModel3 that = (AppointmentTimeModel3) o;
        if (slotData != null ? !slotData.equals(that.slotData) : that.slotData != null)
            return false;
        // Only whether a listener is set counts. Replacing one listener with another leaves the
        // model equal, so that alone does not cause a rebind.
        if ((listener == null) != (that.listener == null)) return false;
        if (getPosition() != that.getPosition()) return false;
        if (isSelected() != that.isSelected()) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four constant slots, always 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (slotData != null ? slotData.hashCode() : 0);
        // Using 1 or 0 for the listener matches the null-only check in equals. Hashing the
        // listener itself would let equal models hash differently.
        result = 31 * result + (listener != null ? 1 : 0);
        // Position is added as is. For example, position 3 adds 3 to 31 times the running result.
        result = 31 * result + getPosition();
        result = 31 * result + (isSelected() ? 1 : 0);
        return result;
    }

    @Override
    protected AppointmentTimingModel.AppointmentTimingHolder createNewHolder(ViewParent parent) {
        return new AppointmentTimingModel.AppointmentTimingHolder();
    }

    /**
     * "Enabled" is stored as the superclass selected flag. Equals, hashCode and toString all read
     * it back through isSelected.
     */
    public AppointmentTimeModel3 setEnabled(boolean enabled) {
        onMutation();
        super.setSelected(enabled);
        return this;
    }

    @Override
    public void handlePostBind(AppointmentTimingModel.AppointmentTimingHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, AppointmentTimingModel.AppointmentTimingHolder object, final int position) {
        // Fails if slot data, position, selection or listener presence changed after the model was
        // added to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public AppointmentTimeModel3 hide() {
        super.hide();
        return this;
    }

    @Override
    public AppointmentTimeModel3 id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public AppointmentTimeModel3 id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public AppointmentTimeModel3 id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public String toString() {
        return "AppointmentTimeEpoxyModel_{" +
                "slotData=" + slotData +
                ", listener=" + listener +
                ", position=" + getPosition() +
                ", enabled=" + isSelected() +
                "}" + super.toString();
    }

    @Override
    public AppointmentTimeModel3 id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public AppointmentTimeModel3 id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public AppointmentTimeModel3 id(Number... otherIds) {
        super.id(otherIds);
        return this;
    }

    @Override
    public AppointmentTimeModel3 layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public AppointmentTimeModel3 setListener(SlotController3.SlotListener listener) {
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
            AppointmentTimingModel.AppointmentTimingHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight, object);
    }
}
