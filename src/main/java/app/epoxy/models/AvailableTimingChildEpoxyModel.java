package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.model.DoctorRosterTimingItemNew;

/**
 * Doctor timing row. Its diffed state is the timing item and the hidden flag that setLastIndex
 * writes.
 */
public class AvailableTimingChildEpoxyModel extends DoctorRosterTimingModel2 implements GeneratedModel<DoctorRosterTimingModel2.DayTimingHolder> {



    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Must follow the base addTo so the recorded state matches what the controller holds.
        this.addWithDebugValidation(controller);
    }

    @Override
    public void handlePostBind(DayTimingHolder holder, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, DayTimingHolder holder, int position) {
        // Fails if a setter ran between being added and being bound.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public AvailableTimingChildEpoxyModel hide() {
        super.hide();
        return this;
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int heightVisible, int widthVisible, DayTimingHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, heightVisible, widthVisible, holder);
    }

    public void onVisibilityStateChanged(int visibilityState, DayTimingHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    public void unbind(DayTimingHolder holder) {
        super.unbind(holder);
    }

    public AvailableTimingChildEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    public AvailableTimingChildEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public AvailableTimingChildEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    public AvailableTimingChildEpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    public AvailableTimingChildEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    public AvailableTimingChildEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    public AvailableTimingChildEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public String toString() {
        // The lastIndex label prints isHidden, since setLastIndex stores into the hidden flag.
        return "AvailableTimingChildEpoxyModel_{doctorRosterTimeItem=" + this.timingItem + ", lastIndex=" + this.isHidden() + "}" + super.toString();
    }

    public AvailableTimingChildEpoxyModel reset() {
        // Clears the item and the hidden flag before the base reset so a reused instance starts
        // empty.
        this.timingItem = null;
        super.setHidden(false);
        super.reset();
        return this;
    }

    public AvailableTimingChildEpoxyModel setDoctorRosterTimeItem(DoctorRosterTimingItemNew doctorRosterTimeItem) {
        this.onMutation();
        this.timingItem = doctorRosterTimeItem;
        return this;
    }

    public AvailableTimingChildEpoxyModel setLastIndex(boolean lastIndex) {
        this.onMutation();
        // lastIndex is stored as the base hidden flag. equals and hashCode read it through
        // isHidden.
        super.setHidden(lastIndex);
        return this;
    }

    public AvailableTimingChildEpoxyModel show() {
        super.show();
        return this;
    }

    public AvailableTimingChildEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    public AvailableTimingChildEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof AvailableTimingChildEpoxyModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            AvailableTimingChildEpoxyModel that = (AvailableTimingChildEpoxyModel)o;
            // Null-safe check with the item's equals. Two null items match.
            if (this.timingItem != null) {
                if (!this.timingItem.equals(that.timingItem)) {
                    return false;
                }
            } else if (that.timingItem != null) {
                return false;
            }

            // Hidden compares by value, so flipping lastIndex makes the models unequal.
            if (this.isHidden() != that.isHidden()) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        int result = super.hashCode();
        byte zeroFirst = 0;
        // Both byte locals are zero, so all four steps only multiply by 31. Together they scale
        // the base hash by 923521.
        result = 31 * result + 0;
        byte zeroSecond = 0;
        result = 31 * result + 0;
        result = 31 * result + zeroSecond;
        result = 31 * result + zeroFirst;
        result = 31 * result + (this.timingItem != null ? this.timingItem.hashCode() : 0);
        // Hidden adds 1 or 0, in step with equals.
        result = 31 * result + (this.isHidden() ? 1 : 0);
        return result;
    }

    @Override
    protected DayTimingHolder createNewHolder(ViewParent parent) {
        // The parent view is not used to build the holder.
        return new DayTimingHolder();
    }
}
