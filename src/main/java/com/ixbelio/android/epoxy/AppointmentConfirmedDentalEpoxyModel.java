package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.Adapter.LineColor;
import com.ixbelio.android.Adapter.MiddleCircle;
import com.ixbelio.android.R;
import com.ixbelio.android.model.dental.FormatStatusCard;

import app.dashboard.IntimationActionListener;

/**
 * Epoxy model for the confirmed dental appointment card. Its fields live in the parent class, and
 * every setter, id and visibility call returns this subclass, so chained calls keep the concrete
 * type.
 */
public class AppointmentConfirmedDentalEpoxyModel extends AppoinmentConfirmedEpoxyDentalModel implements GeneratedModel<AppoinmentConfirmedEpoxyDentalModel.Holder> {
    public AppointmentConfirmedDentalEpoxyModel() {
    }

    /**
     * Registers with the controller, then records the current state so the pre- and post-bind
     * checks can detect later changes.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AppointmentConfirmedDentalEpoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        AppointmentConfirmedDentalEpoxyModel that1 = (AppointmentConfirmedDentalEpoxyModel) o;
        // The listener is compared only by whether it is set. Replacing one non-null listener with
        // another leaves the models equal and does not trigger a rebind.
        if ((listener == null) != (that1.listener == null)) {
            return false;
        }
        if (appointmentStatus != null ? !appointmentStatus.equals(that1.appointmentStatus) : that1.appointmentStatus != null) {
            return false;
        }
        if (lineColor != null ? !lineColor.equals(that1.lineColor) : that1.lineColor != null) {
            return false;
        }
        if (middleCircle != null ? !middleCircle.equals(that1.middleCircle) : that1.middleCircle != null) {
            return false;
        }
        return true;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.appointment_confirmed__dental_layout;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // These constant terms only scale the parent hash. After all four, result is the parent
        // hash times 923521 (31^4), wrapping on int overflow.
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        // This matches equals: the listener adds 1 when set and 0 when null, never its own hash,
        // so equal models always get equal hashes.
        result = 31 * result + (listener != null ? 1 : 0);
        result = 31 * result + (appointmentStatus != null ? appointmentStatus.hashCode() : 0);
        result = 31 * result + (lineColor != null ? lineColor.hashCode() : 0);
        result = 31 * result + (middleCircle != null ? middleCircle.hashCode() : 0);
        return result;
    }

    public AppointmentConfirmedDentalEpoxyModel setAppointmentStatus(FormatStatusCard appointmentStatus) {
        // Runs before the field is written, so a change to a model already added to a controller
        // is caught before it takes effect.
        onMutation();
        this.appointmentStatus = appointmentStatus;
        return this;
    }

    @Override
    protected Holder createNewHolder(ViewParent parent) {
        return new Holder();
    }

    @Override
    public void handlePostBind(Holder object, int position) {
        // Fails if a setter ran while the view was being bound.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder controller, Holder object, int position) {
        // Fails if the model was changed after addTo recorded its state.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public AppointmentConfirmedDentalEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public AppointmentConfirmedDentalEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public AppointmentConfirmedDentalEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public AppointmentConfirmedDentalEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public AppointmentConfirmedDentalEpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public AppointmentConfirmedDentalEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public AppointmentConfirmedDentalEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public String toString() {
        // The label prints the parent class name with a trailing underscore, not this class's
        // name.
        return "AppoinmentConfirmedEpoxyDentalModel_{" +
                "listener=" + listener +
                ", appointmentStatus=" + appointmentStatus +
                ", lineColor=" + lineColor +
                ", middleCircle=" + middleCircle +
                "}" + super.toString();
    }

    @Override
    public AppointmentConfirmedDentalEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public AppointmentConfirmedDentalEpoxyModel setLineColor(LineColor lineColor) {
        onMutation();
        this.lineColor = lineColor;
        return this;
    }

    public AppointmentConfirmedDentalEpoxyModel setListener(IntimationActionListener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    public AppointmentConfirmedDentalEpoxyModel setMiddleCircle(MiddleCircle middleCircle) {
        onMutation();
        this.middleCircle = middleCircle;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalVisibleHeight, int totalVisibleWidth, Holder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalVisibleHeight, totalVisibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Holder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public AppointmentConfirmedDentalEpoxyModel reset() {
        // Subclass fields are cleared before the parent reset, so no field keeps a value from an
        // earlier use of the model.
        listener = null;
        appointmentStatus = null;
        lineColor = null;
        middleCircle = null;
        super.reset();
        return this;
    }

    @Override
    public AppointmentConfirmedDentalEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public AppointmentConfirmedDentalEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public AppointmentConfirmedDentalEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(Holder object) {
        super.unbind(object);
    }

}
