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
 * This model for appointment_status_itemview_dental is diffed on appointmentStatus, lineColor,
 * middleCircle and whether a listener is set.
 */
public class AppointmentStatusDentalEpoxyModel extends AppoinmentStatusItemViewDentalEpoxyModel implements GeneratedModel<AppoinmentStatusItemViewDentalEpoxyModel.Holder> {
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // This runs after super.addTo, so the validation snapshot reflects the model as added.
        addWithDebugValidation(controller);
    }

    @Override
    public void unbind(Holder holder) {
        super.unbind(holder);
    }

    @Override
    protected Holder createNewHolder(ViewParent parent) {
        return new Holder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.appointment_status_itemview_dental;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, final Holder holder, final int position) {
        // Since the listener counts only by presence, replacing one non-null listener with another
        // passes this check and does not force a rebind. Changes to appointmentStatus, lineColor
        // or middleCircle are reported.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    @Override
    public void handlePostBind(final Holder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

    }


    @Override
    public AppointmentStatusDentalEpoxyModel hide() {
        super.hide();
        return this;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof AppointmentStatusDentalEpoxyModel)) return false;
        if (!super.equals(o)) return false;

        AppointmentStatusDentalEpoxyModel that = (AppointmentStatusDentalEpoxyModel) o;

        // the listener is compared by presence only
        if ((intimationActionListener == null) != (that.intimationActionListener == null))
            return false;
        // The remaining fields are compared with equals, and two nulls count as equal.
        if (appointmentStatus != null ? !appointmentStatus.equals(that.appointmentStatus) : that.appointmentStatus != null)
            return false;
        if (lineColor != null ? !lineColor.equals(that.lineColor) : that.lineColor != null)
            return false;
        return middleCircle != null ? middleCircle.equals(that.middleCircle) : that.middleCircle == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // constant zero slots
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // Hashing 1 or 0 keeps hashCode consistent with the presence-only equals. For example,
        // when super.hashCode() is 0 and only the listener is set, the result is 31^3 = 29791.
        result = 31 * result + (intimationActionListener != null ? 1 : 0);
        result = 31 * result + (appointmentStatus != null ? appointmentStatus.hashCode() : 0);
        result = 31 * result + (lineColor != null ? lineColor.hashCode() : 0);
        result = 31 * result + (middleCircle != null ? middleCircle.hashCode() : 0);
        return result;
    }


    @Override
    public AppointmentStatusDentalEpoxyModel id(long id) {
        super.id(id);
        return this;
    }


    @Override
    public AppointmentStatusDentalEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }


    @Override
    public AppointmentStatusDentalEpoxyModel id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }


    @Override
    public AppointmentStatusDentalEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public AppointmentStatusDentalEpoxyModel id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public AppointmentStatusDentalEpoxyModel id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public AppointmentStatusDentalEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    public AppointmentStatusDentalEpoxyModel setListener(final IntimationActionListener listener) {
        // onMutation runs before the assignment, so a rejected change keeps the old listener.
        onMutation();
        this.intimationActionListener = listener;
        return this;
    }

    public AppointmentStatusDentalEpoxyModel setAppointmentStatus(final FormatStatusCard appointmentStatus) {
        onMutation();
        this.appointmentStatus = appointmentStatus;
        return this;
    }

    public AppointmentStatusDentalEpoxyModel setLineColor(final LineColor lineColor) {
        onMutation();
        this.lineColor = lineColor;
        return this;
    }

    @Override
    public AppointmentStatusDentalEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public AppointmentStatusDentalEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public AppointmentStatusDentalEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }


    @Override
    public AppointmentStatusDentalEpoxyModel reset() {
        // All four fields are cleared before super.reset(), so a reused model starts without a
        // listener or status data.
        this.intimationActionListener = null;
        this.appointmentStatus = null;
        this.lineColor = null;
        this.middleCircle = null;
        super.reset();
        return this;
    }


    @Override
    public void onVisibilityStateChanged(int visibilityState, Holder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeightPx, int visibleWidthPx, Holder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx, holder);
    }

    @Override
    public String toString() {
        return "AppoinmentStatusItemViewDentalEpoxyModel_{" +
                "listener=" + intimationActionListener +
                ", appointmentStatus=" + appointmentStatus +
                ", lineColor=" + lineColor +
                ", middleCircle=" + middleCircle +
                "}" + super.toString();
    }

    public AppointmentStatusDentalEpoxyModel setMiddleCircle(final MiddleCircle middleCircle) {
        // As with the other setters, onMutation runs before middleCircle is replaced.
        onMutation();
        this.middleCircle = middleCircle;
        return this;
    }
}
