package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.model.SlotData;

/**
 * Model for a selected time slot. The slot is the only field this class adds to equals and
 * hashCode, and the two must stay in step for the bind checks to work.
 */
public class TimeSelectedModelVaccinationEpoxyModel extends SlotTimeSelectedModel implements GeneratedModel<SlotTimeSelectedModel.SlotTimeHolder> {

    @Override
    public TimeSelectedModelVaccinationEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * onMutation runs before the slot is stored, so a model already added to a controller rejects
     * the call instead of silently changing.
     */
    public TimeSelectedModelVaccinationEpoxyModel setSlot(SlotData slot) {
        onMutation();
        this.slot = slot;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The hash is recorded after the parent has added the model, so later changes can be
        // measured against it.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TimeSelectedModelVaccinationEpoxyModel)) return false;
        // Parent equality must hold first. After that, two null slots count as equal.
        if (!super.equals(o)) return false;
        TimeSelectedModelVaccinationEpoxyModel that = (TimeSelectedModelVaccinationEpoxyModel) o;
        if ((slot != null ? !slot.equals(that.slot) : that.slot != null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The four zero steps only scale the running value. From a parent hash h they give h *
        // 923521 before the slot hash is added, and a null slot adds 0.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (slot != null ? slot.hashCode() : 0);
        return result;
    }

    @Override
    protected SlotTimeHolder createNewHolder(ViewParent parent) {
        return new SlotTimeHolder();
    }

    @Override
    public void handlePostBind(final SlotTimeHolder object, int position) {
        // Throws if binding the slot changed a hashed field.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(SlotTimeHolder object) {
        super.unbind(object);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final SlotTimeHolder object, final int position) {
        // Throws if the slot was replaced between addTo and bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public TimeSelectedModelVaccinationEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public TimeSelectedModelVaccinationEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TimeSelectedModelVaccinationEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TimeSelectedModelVaccinationEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TimeSelectedModelVaccinationEpoxyModel id(CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public TimeSelectedModelVaccinationEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public TimeSelectedModelVaccinationEpoxyModel id(Number... key) {
        super.id(key);
        return this;
    }

    @Override
    public TimeSelectedModelVaccinationEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SlotTimeHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SlotTimeHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public TimeSelectedModelVaccinationEpoxyModel reset() {
        // Cleared before the parent reset, so a reused model holds no slot.
        slot = null;
        super.reset();
        return this;
    }

    @Override
    public TimeSelectedModelVaccinationEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public String toString() {
        return "TimeSelectedModelVaccination_{" + "slot=" + slot + "}" + super.toString();
    }

    @Override
    public TimeSelectedModelVaccinationEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }
}
