package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.model.SlotData;

import app.dashboard.SlotController;

/**
 * Time slot row. Its diffed state is the slot and whether a listener is set.
 */
public class TimeEnabledVaccinationEpoxyModel extends SlotTimeModel implements GeneratedModel<SlotTimeModel.SlotTimeHolder> {



    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Must follow the base addTo so the recorded state matches what the controller holds.
        this.addWithDebugValidation(controller);
    }

    @Override
    public void handlePostBind(SlotTimeHolder holder, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, SlotTimeHolder holder, int position) {
        // Fails if a setter ran between being added and being bound.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public TimeEnabledVaccinationEpoxyModel hide() {
        super.hide();
        return this;
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int heightVisible, int widthVisible, SlotTimeHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, heightVisible, widthVisible, holder);
    }

    public void onVisibilityStateChanged(int visibilityState, SlotTimeHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    public void unbind(SlotTimeHolder holder) {
        super.unbind(holder);
    }

    public TimeEnabledVaccinationEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    public TimeEnabledVaccinationEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public TimeEnabledVaccinationEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    public TimeEnabledVaccinationEpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    public TimeEnabledVaccinationEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    public TimeEnabledVaccinationEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    public TimeEnabledVaccinationEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public String toString() {
        return "TimeEnabledModelVaccination_{slot=" + this.slot + ", listener=" + this.listener + "}" + super.toString();
    }

    public TimeEnabledVaccinationEpoxyModel reset() {
        // Nulls both attributes before the base reset so a reused instance carries no slot or
        // listener.
        this.slot = null;
        this.listener = null;
        super.reset();
        return this;
    }

    public TimeEnabledVaccinationEpoxyModel setSlot(SlotData slot) {
        // onMutation precedes the write so a change after adding is reported, not applied
        // silently.
        this.onMutation();
        this.slot = slot;
        return this;
    }

    public TimeEnabledVaccinationEpoxyModel setListener(SlotController.SlotSelectListener listener) {
        this.onMutation();
        this.listener = listener;
        return this;
    }

    public TimeEnabledVaccinationEpoxyModel show() {
        super.show();
        return this;
    }

    public TimeEnabledVaccinationEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    public TimeEnabledVaccinationEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof TimeEnabledVaccinationEpoxyModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            TimeEnabledVaccinationEpoxyModel that = (TimeEnabledVaccinationEpoxyModel)o;
            // Null-safe slot check through SlotData.equals. Two null slots match.
            if (this.slot != null) {
                if (!this.slot.equals(that.slot)) {
                    return false;
                }
            } else if (that.slot != null) {
                return false;
            }

            // Listeners are compared only by whether they are set
            return (this.listener == null) == (that.listener == null);
        }
    }

    public int hashCode() {
        int result = super.hashCode();
        // Each zero step only multiplies by 31. Four of them scale the base hash by 923521.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (this.slot != null ? this.slot.hashCode() : 0);
        // Hashes only listener presence, as 1 or 0, to stay consistent with equals. Replacing one
        // listener with another keeps the hash.
        result = 31 * result + (this.listener != null ? 1 : 0);
        return result;
    }

    @Override
    protected SlotTimeHolder createNewHolder(ViewParent parent) {
        // The parent view is not used to build the holder.
        return new SlotTimeHolder();
    }
}
