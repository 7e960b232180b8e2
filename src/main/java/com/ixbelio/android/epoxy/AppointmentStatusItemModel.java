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

import app.dashboard.ScreenCallbacks;

/**
 * Epoxy model for one appointment-status row. Its state is listener, appointmentStatus, lineColor
 * and middleCircle, and all four are cleared in reset().
 */
public class AppointmentStatusItemModel extends AppoinmentStatusItemViewEpoxyModel implements GeneratedModel<AppoinmentStatusItemViewEpoxyModel.Holder> {
    @Override
    public AppointmentStatusItemModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public AppointmentStatusItemModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(AppoinmentStatusItemViewEpoxyModel.Holder holder) {
        super.unbind(holder);
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The model is added first, then its state is recorded for the bind-time checks.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AppointmentStatusItemModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // The instanceof check above makes this cast safe.
        AppoinmentStatusItemViewEpoxyModel appoinmentStatusItemViewEpoxyModel = (AppointmentStatusItemModel) obj;
        // Listeners are compared only by presence
        if ((this.listener == null) != (appoinmentStatusItemViewEpoxyModel.listener == null)) {
            return false;
        }
        // appointmentStatus, lineColor and middleCircle are each compared null-safely by equals.
        // Two nulls match, while a null and a non-null value do not.
        DoctorAppointmentStatus doctorAppointmentStatus = this.appointmentStatus;
        DoctorAppointmentStatus otherAppointmentStatus = appoinmentStatusItemViewEpoxyModel.appointmentStatus;
        if (doctorAppointmentStatus != null) {
            if (!doctorAppointmentStatus.equals(otherAppointmentStatus)) {
                return false;
            }
        } else if (otherAppointmentStatus != null) {
            return false;
        }
        LineColor lineColor = this.lineColor;
        LineColor otherLineColor = appoinmentStatusItemViewEpoxyModel.lineColor;
        if (lineColor != null) {
            if (!lineColor.equals(otherLineColor)) {
                return false;
            }
        } else if (otherLineColor != null) {
            return false;
        }
        MiddleCircle middleCircle = this.middleCircle;
        MiddleCircle otherMiddleCircle = appoinmentStatusItemViewEpoxyModel.middleCircle;
        if (middleCircle != null) {
            if (!middleCircle.equals(otherMiddleCircle)) {
                return false;
            }
        } else if (otherMiddleCircle != null) {
            return false;
        }
        return true;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.appointment_status_itemview;
    }

    public AppointmentStatusItemModel setAppointmentStatus(DoctorAppointmentStatus doctorAppointmentStatus) {
        onMutation();
        this.appointmentStatus = doctorAppointmentStatus;
        return this;
    }

    @Override
    public int hashCode() {
        int statusHash;
        int lineColorHash;
        int middleCircleHash = 0;
        // The listener adds 1 if present and 0 if absent, which matches equals. With super 0, a
        // listener set and every other field null, the result is 31^3 = 29791.
        int result = ((((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + (this.listener != null ? 1 : 0)) * 31;
        DoctorAppointmentStatus doctorAppointmentStatus = this.appointmentStatus;
        if (doctorAppointmentStatus != null) {
            statusHash = doctorAppointmentStatus.hashCode();
        } else {
            statusHash = 0;
        }
        result = (result + statusHash) * 31;
        LineColor lineColor = this.lineColor;
        if (lineColor != null) {
            lineColorHash = lineColor.hashCode();
        } else {
            lineColorHash = 0;
        }
        // Order of mixing: listener flag, appointmentStatus, lineColor, then middleCircle added
        // last without a multiplier.
        result = (result + lineColorHash) * 31;
        MiddleCircle middleCircle = this.middleCircle;
        if (middleCircle != null) {
            middleCircleHash = middleCircle.hashCode();
        }
        return result + middleCircleHash;
    }

    @Override
    protected AppoinmentStatusItemViewEpoxyModel.Holder createNewHolder(ViewParent viewParent) {
        return new AppoinmentStatusItemViewEpoxyModel.Holder();
    }

    @Override
    public void handlePostBind(AppoinmentStatusItemViewEpoxyModel.Holder holder, int position) {
        // Throws if hashCode differs from the value recorded at addTo, meaning a field changed
        // while binding.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, AppoinmentStatusItemViewEpoxyModel.Holder holder, int position) {
        // Catches changes made after addTo but before bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public AppointmentStatusItemModel hide() {
        super.hide();
        return this;
    }

    @Override
    public AppointmentStatusItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public AppointmentStatusItemModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public AppointmentStatusItemModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public AppointmentStatusItemModel id(CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    @Override
    public AppointmentStatusItemModel id(CharSequence charSequence, CharSequence... charSequences) {
        super.id(charSequence, charSequences);
        return this;
    }

    @Override
    public AppointmentStatusItemModel id(Number... numbers) {
        super.id(numbers);
        return this;
    }

    @Override
    public AppointmentStatusItemModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public AppointmentStatusItemModel setLineColor(LineColor lineColor) {
        onMutation();
        this.lineColor = lineColor;
        return this;
    }

    @Override
    public String toString() {
        return "AppoinmentStatusItemViewEpoxyModel_{listener=" + this.listener + ", appointmentStatus=" + this.appointmentStatus + ", lineColor=" + this.lineColor + ", middleCircle=" + this.middleCircle + "}" + super.toString();
    }

    /**
     * Replacing one non-null listener with another leaves both equals and hashCode unchanged.
     * Neither the bind checks nor Epoxy's diffing see that swap.
     */
    public AppointmentStatusItemModel setListener(ScreenCallbacks screenCallbacks) {
        onMutation();
        this.listener = screenCallbacks;
        return this;
    }

    public AppointmentStatusItemModel setMiddleCircle(MiddleCircle middleCircle) {
        onMutation();
        this.middleCircle = middleCircle;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, AppoinmentStatusItemViewEpoxyModel.Holder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, AppoinmentStatusItemViewEpoxyModel.Holder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public AppointmentStatusItemModel reset() {
        // Every field returns to null before super.reset(), so a reset model equals a fresh one.
        this.listener = null;
        this.appointmentStatus = null;
        this.lineColor = null;
        this.middleCircle = null;
        super.reset();
        return this;
    }

    @Override
    public AppointmentStatusItemModel show() {
        super.show();
        return this;
    }
}
