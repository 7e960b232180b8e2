package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import app.dashboard.ScreenCallbacks;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.Adapter.LineColor;
import com.ixbelio.android.Adapter.MiddleCircle;
import com.ixbelio.android.R;
import com.ixbelio.android.pojo.DoctorAppointmentStatus;

/**
 * Epoxy model for the appointment-confirmed step. Its status, line color, middle circle and
 * listener presence decide whether diffing treats two models as the same.
 */
public class AppointmentConfirmedModelBuilder extends AppoinmentConfirmedEpoxyModel
        implements GeneratedModel<AppoinmentConfirmedEpoxyModel.Holder> {
    @Override
    public AppointmentConfirmedModelBuilder show() {
        super.show();
        return this;
    }

    @Override
    public AppointmentConfirmedModelBuilder show(boolean z) {
        super.show(z);
        return this;
    }

    @Override
    public AppointmentConfirmedModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public void unbind(AppoinmentConfirmedEpoxyModel.Holder holder) {
        super.unbind(holder);
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // The model is registered first, then its state is recorded for the pre-bind and post-bind
        // checks.
        addWithDebugValidation(epoxyController);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AppointmentConfirmedModelBuilder)) {
            return false;
        }
        // Base state such as id and layout has to match before any field here is compared.
        if (!super.equals(obj)) {
            return false;
        }
        AppoinmentConfirmedEpoxyModel appoinmentConfirmedEpoxyModel = (AppointmentConfirmedModelBuilder) obj;
        appoinmentConfirmedEpoxyModel.getClass();
        // The listener counts only as present or absent. Two models with different non-null
        // listeners are equal, so swapping one listener for another is not seen as a change.
        if ((this.listener == null) != (appoinmentConfirmedEpoxyModel.listener == null)) {
            return false;
        }
        // Fields are compared in the same order they are hashed: status, line color, then middle
        // circle. Two nulls count as equal.
        DoctorAppointmentStatus doctorAppointmentStatus = this.appointmentStatus;
        if (doctorAppointmentStatus != null) {
            if (!doctorAppointmentStatus.equals(appoinmentConfirmedEpoxyModel.appointmentStatus)) {
                return false;
            }
        } else if (appoinmentConfirmedEpoxyModel.appointmentStatus != null) {
            return false;
        }
        LineColor lineColor = this.lineColor;
        if (lineColor != null) {
            if (!lineColor.equals(appoinmentConfirmedEpoxyModel.lineColor)) {
                return false;
            }
        } else if (appoinmentConfirmedEpoxyModel.lineColor != null) {
            return false;
        }
        MiddleCircle middleCircle = this.middleCircle;
        MiddleCircle middleCircle2 = appoinmentConfirmedEpoxyModel.middleCircle;
        if (middleCircle != null) {
            if (!middleCircle.equals(middleCircle2)) {
                return false;
            }
        } else if (middleCircle2 != null) {
            return false;
        }
        return true;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.appointment_confirmed_layout;
    }

    @Override
    public int hashCode() {
        // The listener adds only 1 or 0, matching the presence test in equals. Example: with every
        // other field null and a listener set, the result is super.hashCode() times 31^8 plus
        // 29791 (31^3).
        int hashCode = ((((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + (this.listener != null ? 1 : 0)) * 31;
        DoctorAppointmentStatus doctorAppointmentStatus = this.appointmentStatus;
        int hashCode2 = (hashCode + (doctorAppointmentStatus != null ? doctorAppointmentStatus.hashCode() : 0)) * 31;
        LineColor lineColor = this.lineColor;
        int hashCode3 = (hashCode2 + (lineColor != null ? lineColor.hashCode() : 0)) * 31;
        MiddleCircle middleCircle = this.middleCircle;
        return hashCode3 + (middleCircle != null ? middleCircle.hashCode() : 0);
    }

    public AppointmentConfirmedModelBuilder setAppointmentStatus(DoctorAppointmentStatus appointmentStatus) {
        onMutation();
        this.appointmentStatus = appointmentStatus;
        return this;
    }

    @Override
    protected AppoinmentConfirmedEpoxyModel.Holder createNewHolder(ViewParent viewParent) {
        return new AppoinmentConfirmedEpoxyModel.Holder();
    }

    @Override
    public void handlePostBind(AppoinmentConfirmedEpoxyModel.Holder holder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, AppoinmentConfirmedEpoxyModel.Holder holder, int i) {
        // Any setter called between addTo changes the hash, and this check reports it with
        // position i.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public AppointmentConfirmedModelBuilder hide() {
        super.hide();
        return this;
    }

    @Override
    public AppointmentConfirmedModelBuilder id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public AppointmentConfirmedModelBuilder id(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    @Override
    public AppointmentConfirmedModelBuilder id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public AppointmentConfirmedModelBuilder id(CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    @Override
    public AppointmentConfirmedModelBuilder id(CharSequence charSequence, CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public AppointmentConfirmedModelBuilder id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public AppointmentConfirmedModelBuilder layout(int i) {
        super.layout(i);
        return this;
    }

    @Override
    public String toString() {
        // The listener is printed by its own toString, even though equality uses only whether it
        // is present.
        return "AppoinmentConfirmedEpoxyModel_{listener=" + this.listener + ", appointmentStatus=" + this.appointmentStatus + ", lineColor=" + this.lineColor + ", middleCircle=" + this.middleCircle + "}" + super.toString();
    }

    public AppointmentConfirmedModelBuilder setLineColor(LineColor lineColor) {
        onMutation();
        this.lineColor = lineColor;
        return this;
    }

    /**
     * Swapping one non-null listener for another leaves equals and hashCode unchanged, so diffing
     * will not rebind for it and the bind checks will not flag it.
     */
    public AppointmentConfirmedModelBuilder setListener(ScreenCallbacks screenCallbacks) {
        onMutation();
        this.listener = screenCallbacks;
        return this;
    }

    public AppointmentConfirmedModelBuilder setMiddleCircle(MiddleCircle middleCircle) {
        onMutation();
        this.middleCircle = middleCircle;
        return this;
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, AppoinmentConfirmedEpoxyModel.Holder holder) {
        super.onVisibilityChanged(f, f2, i, i2, holder);
    }

    @Override
    public void onVisibilityStateChanged(int i, AppoinmentConfirmedEpoxyModel.Holder holder) {
        super.onVisibilityStateChanged(i, holder);
    }

    @Override
    public AppointmentConfirmedModelBuilder reset() {
        // All four fields are cleared before the base reset, which leaves the model with no
        // listener and no appointment data.
        this.listener = null;
        this.appointmentStatus = null;
        this.lineColor = null;
        this.middleCircle = null;
        super.reset();
        return this;
    }
}
