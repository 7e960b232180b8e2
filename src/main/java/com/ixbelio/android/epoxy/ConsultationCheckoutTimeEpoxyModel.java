package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;

/**
 * Epoxy model for the appointment time row on consultation checkout. It holds the selected slot
 * text and an available flag, both declared in the parent class.
 */
public class ConsultationCheckoutTimeEpoxyModel extends ConsultationCheckoutAppoinmentTimeEpoxyModel implements GeneratedModel<ConsultationCheckoutAppoinmentTimeEpoxyModel.ConsultationCheckoutAppoinmentHolder> {
    public ConsultationCheckoutTimeEpoxyModel() {
    }

    /**
     * Registers the model, then records its state for the pre- and post-bind checks.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    protected ConsultationCheckoutAppoinmentHolder createNewHolder(ViewParent parent) {
        return new ConsultationCheckoutAppoinmentHolder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ConsultationCheckoutTimeEpoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ConsultationCheckoutTimeEpoxyModel that1 = (ConsultationCheckoutTimeEpoxyModel) o;
        // A null time equals only another null time.
        if (appointmentTime != null ? !appointmentTime.equals(that1.appointmentTime) : that1.appointmentTime != null) {
            return false;
        }
        // The available flag is part of equality. Flipping it alone makes the model differ and
        // rebinds the row.
        if (available != that1.available) {
            return false;
        }
        return true;
    }

    @Override
    public void handlePostBind(ConsultationCheckoutAppoinmentHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder controller, ConsultationCheckoutAppoinmentHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_consultation_checkout_consultation_time;
    }

    @Override
    public ConsultationCheckoutTimeEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // These zero terms multiply the parent hash by 923521 before the time and flag are folded
        // in. Int overflow wraps.
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (appointmentTime != null ? appointmentTime.hashCode() : 0);
        // true adds 1 and false adds 0, matching the flag check in equals so equal models hash
        // alike.
        result = 31 * result + (available ? 1 : 0);
        return result;
    }

    @Override
    public ConsultationCheckoutTimeEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ConsultationCheckoutTimeEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ConsultationCheckoutTimeEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ConsultationCheckoutTimeEpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ConsultationCheckoutTimeEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ConsultationCheckoutTimeEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ConsultationCheckoutTimeEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalVisibleHeight, int totalVisibleWidth, ConsultationCheckoutAppoinmentHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalVisibleHeight, totalVisibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ConsultationCheckoutAppoinmentHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public ConsultationCheckoutTimeEpoxyModel reset() {
        appointmentTime = null;
        // The flag returns to false, the same default a newly created model has.
        available = false;
        super.reset();
        return this;
    }

    @Override
    public ConsultationCheckoutTimeEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public ConsultationCheckoutTimeEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public String toString() {
        // The labels differ from the field names: "slotselected" prints appointmentTime and
        // "isLab" prints available.
        return "ConsultationCheckoutAppoinmentTimeEpoxyModel_{" +
                "slotselected=" + appointmentTime +
                ", isLab=" + available +
                "}" + super.toString();
    }

    /**
     * The slot text is stored in appointmentTime.
     */
    public ConsultationCheckoutTimeEpoxyModel setSlotSelected(String slotSelected) {
        // Checked before the write, so mutating a model already added to a controller is flagged.
        onMutation();
        this.appointmentTime = slotSelected;
        return this;
    }

    @Override
    public ConsultationCheckoutTimeEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(ConsultationCheckoutAppoinmentHolder object) {
        super.unbind(object);
    }

}
