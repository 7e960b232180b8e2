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
 * Epoxy model for a received appointment request, bound into appointment_request_received.
 */
public class AppointmentRequestReceivedModel extends AppoinmentRequestReceivedEpoxyModel implements GeneratedModel<AppoinmentRequestReceivedEpoxyModel.Holder> {
    public AppointmentRequestReceivedModel setListener(ScreenCallbacks screenCallbacks) {
        onMutation();
        this.listener = screenCallbacks;
        return this;
    }

    public AppointmentRequestReceivedModel setMiddleCircle(MiddleCircle middleCircle) {
        onMutation();
        this.middleCircle = middleCircle;
        return this;
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, AppoinmentRequestReceivedEpoxyModel.Holder holder) {
        super.onVisibilityChanged(f, f2, i, i2, holder);
    }

    @Override
    public void onVisibilityStateChanged(int i, AppoinmentRequestReceivedEpoxyModel.Holder holder) {
        super.onVisibilityStateChanged(i, holder);
    }

    @Override
    public AppointmentRequestReceivedModel reset() {
        this.listener = null;
        this.appointmentStatus = null;
        this.lineColor = null;
        this.middleCircle = null;
        super.setTimeDisplayMode(0);
        super.reset();
        return this;
    }

    @Override
    public AppointmentRequestReceivedModel show() {
        super.show();
        return this;
    }

    @Override
    public AppointmentRequestReceivedModel show(boolean z) {
        super.show(z);
        return this;
    }

    @Override
    public AppointmentRequestReceivedModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public void unbind(AppoinmentRequestReceivedEpoxyModel.Holder holder) {
        super.unbind(holder);
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AppointmentRequestReceivedModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // The cast result is typed as the superclass because the compared fields and
        // getTimeDisplayMode are reached through it.
        AppoinmentRequestReceivedEpoxyModel appoinmentRequestReceivedEpoxyModel = (AppointmentRequestReceivedModel) obj;
        // The listener is compared by presence only. Swapping one non-null callback for another
        // does not make the models unequal.
        if ((this.listener == null) != (appoinmentRequestReceivedEpoxyModel.listener == null)) {
            return false;
        }
        DoctorAppointmentStatus doctorAppointmentStatus = this.appointmentStatus;
        if (doctorAppointmentStatus == null ? appoinmentRequestReceivedEpoxyModel.appointmentStatus != null : !doctorAppointmentStatus.equals(appoinmentRequestReceivedEpoxyModel.appointmentStatus)) {
            return false;
        }
        LineColor lineColor2 = this.lineColor;
        if (lineColor2 == null ? appoinmentRequestReceivedEpoxyModel.lineColor != null : !lineColor2.equals(appoinmentRequestReceivedEpoxyModel.lineColor)) {
            return false;
        }
        MiddleCircle middleCircle2 = this.middleCircle;
        if (middleCircle2 == null ? appoinmentRequestReceivedEpoxyModel.middleCircle != null : !middleCircle2.equals(appoinmentRequestReceivedEpoxyModel.middleCircle)) {
            return false;
        }
        // The time display mode takes part in equality, so calling setCenterRequest with a new
        // value forces a rebind.
        if (getTimeDisplayMode() != appoinmentRequestReceivedEpoxyModel.getTimeDisplayMode()) {
            return false;
        }
        return true;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.appointment_request_received;
    }

    @Override
    public int hashCode() {
        int i = 0;
        // The four constant zero terms only scale by 31. The listener adds 1 when set and 0
        // otherwise.
        int hashCode2 = (((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (this.listener != null ? 1 : 0)) * 31;
        DoctorAppointmentStatus doctorAppointmentStatus = this.appointmentStatus;
        int hashCode3 = (hashCode2 + (doctorAppointmentStatus != null ? doctorAppointmentStatus.hashCode() : 0)) * 31;
        LineColor lineColor2 = this.lineColor;
        int hashCode4 = (hashCode3 + (lineColor2 != null ? lineColor2.hashCode() : 0)) * 31;
        MiddleCircle middleCircle2 = this.middleCircle;
        if (middleCircle2 != null) {
            i = middleCircle2.hashCode();
        }
        // The mode is added last without scaling. Changing centerRequest from 0 to 2 with all else
        // equal raises the hash by exactly 2.
        return ((hashCode4 + i) * 31) + getTimeDisplayMode();
    }

    public AppointmentRequestReceivedModel setAppointmentStatus(DoctorAppointmentStatus doctorAppointmentStatus) {
        onMutation();
        this.appointmentStatus = doctorAppointmentStatus;
        return this;
    }

    /**
     * Writes the time display mode through the superclass setter after onMutation. toString prints
     * this value as centerRequest.
     */
    public AppointmentRequestReceivedModel setCenterRequest(int i) {
        onMutation();
        super.setTimeDisplayMode(i);
        return this;
    }

    @Override
    protected AppoinmentRequestReceivedEpoxyModel.Holder createNewHolder(ViewParent viewParent) {
        return new AppoinmentRequestReceivedEpoxyModel.Holder();
    }

    @Override
    public void handlePostBind(AppoinmentRequestReceivedEpoxyModel.Holder holder, int i) {
        // Fails when a setter ran during bind, because the state no longer matches what was added.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, AppoinmentRequestReceivedEpoxyModel.Holder holder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public AppointmentRequestReceivedModel hide() {
        super.hide();
        return this;
    }

    @Override
    public AppointmentRequestReceivedModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public AppointmentRequestReceivedModel id(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder("AppoinmentRequestReceivedEpoxyModel_{listener=");
        s.append(this.listener);
        s.append(", appointmentStatus=");
        s.append(this.appointmentStatus);
        s.append(", lineColor=");
        s.append(this.lineColor);
        s.append(", middleCircle=");
        s.append(this.middleCircle);
        s.append(", centerRequest=");
        s.append(getTimeDisplayMode());
        s.append("}");
        s.append(super.toString());
        return s.toString();
    }

    @Override
    public AppointmentRequestReceivedModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public AppointmentRequestReceivedModel id(CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    @Override
    public AppointmentRequestReceivedModel id(CharSequence charSequence, CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public AppointmentRequestReceivedModel id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public AppointmentRequestReceivedModel layout(int i) {
        super.layout(i);
        return this;
    }

    public AppointmentRequestReceivedModel setLineColor(LineColor lineColor2) {
        onMutation();
        this.lineColor = lineColor2;
        return this;
    }
}
