package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.ixbelio.android.Adapter.LineColor;
import com.ixbelio.android.Adapter.MiddleCircle;
import com.ixbelio.android.R;
import com.ixbelio.android.model.dental.FormatStatusCard;

/**
 * Model for a cancelled dental appointment card. Two models are equal only when appointmentStatus,
 * lineColor and middleCircle all match by equals, with two nulls counting as a match.
 */
public class AppointmentStatusCancelledDentalModel extends AppoinmentStatusCancelledItemViewDentalEpoxyModel
        implements com.airbnb.epoxy.GeneratedModel<AppoinmentStatusCancelledItemViewDentalEpoxyModel.Holder> {

    @Override
    public void unbind(AppoinmentStatusCancelledItemViewDentalEpoxyModel.Holder holder) {
        super.unbind(holder);
    }

    /**
     * Recording the model state on add lets the bind checks below detect a setter called after
     * this point.
     */
    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    public boolean equals(Object object) {
        if (object == this) return true;
        if (!(object instanceof AppointmentStatusCancelledDentalModel)) return false;
        if (!super.equals(object)) return false;
        AppointmentStatusCancelledDentalModel other = (AppointmentStatusCancelledDentalModel) object;
        other.getClass();
        if (this.appointmentStatus != null ? !this.appointmentStatus.equals(other.appointmentStatus) : other.appointmentStatus != null)
            return false;
        if (this.lineColor != null ? !this.lineColor.equals(other.lineColor) : other.lineColor != null)
            return false;
        if (this.middleCircle != null ? !this.middleCircle.equals(other.middleCircle) : other.middleCircle != null)
            return false;
        return true;
    }

    /**
     * onMutation must come before the assignment so that a change after add is reported instead of
     * going unseen.
     */
    public AppointmentStatusCancelledDentalModel setAppointmentStatus(FormatStatusCard appointmentStatus) {
        onMutation();
        this.appointmentStatus = appointmentStatus;
        return this;
    }

    protected int getDefaultLayout() {
        return R.layout.appointment_cancelled_dental_itemview;
    }

    protected AppoinmentStatusCancelledItemViewDentalEpoxyModel.Holder createNewHolder(ViewParent parent) {
        return new AppoinmentStatusCancelledItemViewDentalEpoxyModel.Holder();
    }

    /**
     * Follows the same fields as equals, and a null field contributes 0. With a super hash of 0
     * and only middleCircle set, the result is middleCircle's own hash. Larger values wrap on int
     * overflow.
     */
    public int hashCode() {
        int i = super.hashCode();
        i = ((((((i * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (this.appointmentStatus != null ? this.appointmentStatus.hashCode() : 0)) * 31 + (this.lineColor != null ? this.lineColor.hashCode() : 0)) * 31;
        return i + (this.middleCircle != null ? this.middleCircle.hashCode() : 0);
    }

    /**
     * Fails if the bind code wrote to any of the three fields.
     */
    public void handlePostBind(AppoinmentStatusCancelledItemViewDentalEpoxyModel.Holder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Fails if any of the three fields changed between addTo and binding.
     */
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, AppoinmentStatusCancelledItemViewDentalEpoxyModel.Holder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public AppointmentStatusCancelledDentalModel hide() {
        super.hide();
        return this;
    }

    public AppointmentStatusCancelledDentalModel id(long id) {
        super.id(id);
        return this;
    }

    public AppointmentStatusCancelledDentalModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public AppointmentStatusCancelledDentalModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    public AppointmentStatusCancelledDentalModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    public AppointmentStatusCancelledDentalModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    public AppointmentStatusCancelledDentalModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    public AppointmentStatusCancelledDentalModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * Same mutation check as the other setters; a new lineColor that is not equal to the old one
     * forces a rebind.
     */
    public AppointmentStatusCancelledDentalModel setLineColor(LineColor lineColor) {
        onMutation();
        this.lineColor = lineColor;
        return this;
    }

    public AppointmentStatusCancelledDentalModel setMiddleCircle(MiddleCircle middleCircle) {
        onMutation();
        this.middleCircle = middleCircle;
        return this;
    }

    public String toString() {
        return "AppoinmentStatusCancelledItemViewDentalEpoxyModel_{appointmentStatus=" + this.appointmentStatus + ", lineColor=" + this.lineColor + ", middleCircle=" + this.middleCircle + "}" + super.toString();
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, AppoinmentStatusCancelledItemViewDentalEpoxyModel.Holder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    public void onVisibilityStateChanged(int visibilityState, AppoinmentStatusCancelledItemViewDentalEpoxyModel.Holder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * The three fields are nulled before the base state is cleared, so no card data carries over
     * when the model is reused.
     */
    public AppointmentStatusCancelledDentalModel reset() {
        this.appointmentStatus = null;
        this.lineColor = null;
        this.middleCircle = null;
        super.reset();
        return this;
    }

    public AppointmentStatusCancelledDentalModel show() {
        super.show();
        return this;
    }

    public AppointmentStatusCancelledDentalModel show(boolean show) {
        super.show(show);
        return this;
    }

    public AppointmentStatusCancelledDentalModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }
}
