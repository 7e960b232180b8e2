package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.Adapter.LineColor;
import com.ixbelio.android.Adapter.MiddleCircle;
import com.ixbelio.android.R;
import com.ixbelio.android.pojo.DoctorAppointmentStatus;

/**
 * Epoxy model for the cancelled-appointment row. Every setter reports the change before storing
 * it, and equals and hashCode cover appointmentStatus, lineColor and middleCircle. A controller
 * rebuild therefore rebinds the row only when one of these fields, or the base state, differs.
 */
public class AppointmentStatusCancelledEpoxyModel extends AppoinmentStatusCancelledItemViewEpoxyModel
        implements GeneratedModel<AppoinmentStatusCancelledItemViewEpoxyModel.Holder> {
    @Override
    public void unbind(AppoinmentStatusCancelledItemViewEpoxyModel.Holder holder) {
        super.unbind(holder);
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The model joins the controller first, and the next call then records its current hash.
        // The pre- and post-bind checks compare against that hash, so setting a field after this
        // point makes them fail.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // Matching on this exact class means a base-class model or a sibling subclass is never
        // equal to this one.
        if (!(o instanceof AppointmentStatusCancelledEpoxyModel)) return false;
        // Base state such as id, layout and visibility is compared first; the three fields below
        // only narrow the match further.
        if (!super.equals(o)) return false;
        AppointmentStatusCancelledEpoxyModel that = (AppointmentStatusCancelledEpoxyModel) o;
        if (appointmentStatus != null ? !appointmentStatus.equals(that.appointmentStatus) : that.appointmentStatus != null) {
            return false;
        }
        if (lineColor != null ? !lineColor.equals(that.lineColor) : that.lineColor != null) {
            return false;
        }
        if (middleCircle != null ? !middleCircle.equals(that.middleCircle) : that.middleCircle != null) {
            return false;
        }
        return true;
    }

    public AppointmentStatusCancelledEpoxyModel setAppointmentStatus(
            DoctorAppointmentStatus appointmentStatus) {
        // The mutation check runs before the assignment, so a change rejected on an already-added
        // model leaves the old value in place. The other setters follow the same order.
        onMutation();
        this.appointmentStatus = appointmentStatus;
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // Used only when no layout has been set through layout().
        return R.layout.appointment_cancelled_itemview;
    }

    @Override
    protected AppoinmentStatusCancelledItemViewEpoxyModel.Holder createNewHolder(ViewParent parent) {
        // Each call makes a fresh, empty holder; the parent view is not used here.
        return new AppoinmentStatusCancelledItemViewEpoxyModel.Holder();
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // These four steps scale the base hash without mixing in any field. A base hash of 1
        // becomes 31^4 = 923521. Overflow wraps silently, and equal models still hash alike.
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result + (appointmentStatus != null ? appointmentStatus.hashCode() : 0);
        result = 31 * result + (lineColor != null ? lineColor.hashCode() : 0);
        result = 31 * result + (middleCircle != null ? middleCircle.hashCode() : 0);
        return result;
    }

    @Override
    public void handlePostBind(AppoinmentStatusCancelledItemViewEpoxyModel.Holder object,
                               int position) {
        // Fails if any field was set while this row was being bound.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder eventBuilder,
                              AppoinmentStatusCancelledItemViewEpoxyModel.Holder object, int position) {
        // Fails if a field changed after the model was added but before binding began.
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public AppointmentStatusCancelledEpoxyModel hide() {
        // Returning this subtype lets a chained call continue with the field setters.
        super.hide();
        return this;
    }

    @Override
    public AppointmentStatusCancelledEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public AppointmentStatusCancelledEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public AppointmentStatusCancelledEpoxyModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public AppointmentStatusCancelledEpoxyModel id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public AppointmentStatusCancelledEpoxyModel id(CharSequence id, CharSequence... otherIds) {
        super.id(id, otherIds);
        return this;
    }

    @Override
    public AppointmentStatusCancelledEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public AppointmentStatusCancelledEpoxyModel layout(int layoutResId) {
        super.layout(layoutResId);
        return this;
    }

    public AppointmentStatusCancelledEpoxyModel setLineColor(
            LineColor lineColor) {
        onMutation();
        this.lineColor = lineColor;
        return this;
    }

    public AppointmentStatusCancelledEpoxyModel setMiddleCircle(
            MiddleCircle middleCircle) {
        onMutation();
        this.middleCircle = middleCircle;
        return this;
    }

    @Override
    public String toString() {
        return "AppoinmentStatusCancelledItemViewEpoxyModel_{"
                + "appointmentStatus="
                + appointmentStatus
                + ", lineColor="
                + lineColor
                + ", middleCircle="
                + middleCircle
                + "}"
                + super.toString();
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth,
                                    AppoinmentStatusCancelledItemViewEpoxyModel.Holder object) {
        super.onVisibilityChanged(
                percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
                                         AppoinmentStatusCancelledItemViewEpoxyModel.Holder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public AppointmentStatusCancelledEpoxyModel reset() {
        // All three fields go back to null, so after a reset this model equals only one whose
        // fields are also null and whose base state matches.
        appointmentStatus = null;
        lineColor = null;
        middleCircle = null;
        super.reset();
        return this;
    }

    @Override
    public AppointmentStatusCancelledEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public AppointmentStatusCancelledEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public AppointmentStatusCancelledEpoxyModel spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }
}
