package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import app.dashboard.ScreenCallbacks;
import com.ixbelio.android.Adapter.LineColor;
import com.ixbelio.android.Adapter.MiddleCircle;
import com.ixbelio.android.R;
import com.ixbelio.android.pojo.DoctorAppointmentStatus;

/**
 * Concrete model for {@link AppointmentReconfirmationEpoxyModel}: fluent attribute setters,
 * value-based equals/hashCode and bind-state validation.
 */
public class AppointmentReconfirmationEpoxyModelBuilder extends AppointmentReconfirmationEpoxyModel implements com.airbnb.epoxy.GeneratedModel<AppointmentReconfirmationEpoxyModel.Holder>{

    /**
     * Covariant returns let a chain started with id(...) go on to setAppointmentStatus,
     * setLineColor and the other setters.
     */
    @Override
    public AppointmentReconfirmationEpoxyModelBuilder id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public AppointmentReconfirmationEpoxyModelBuilder id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public AppointmentReconfirmationEpoxyModelBuilder id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public AppointmentReconfirmationEpoxyModelBuilder id(CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public AppointmentReconfirmationEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public AppointmentReconfirmationEpoxyModelBuilder id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public AppointmentReconfirmationEpoxyModelBuilder layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * onMutation() precedes each assignment so the base model can reject edits after the model was
     * added to a controller.
     */
    public AppointmentReconfirmationEpoxyModelBuilder setListener(ScreenCallbacks listener) {onMutation(); this.listener = listener; return this;}
    public AppointmentReconfirmationEpoxyModelBuilder setAppointmentStatus(DoctorAppointmentStatus appointmentStatus) {onMutation(); this.appointmentStatus = appointmentStatus; return this;}
    public AppointmentReconfirmationEpoxyModelBuilder setLineColor(LineColor lineColor) {onMutation(); this.lineColor = lineColor; return this;}
    public AppointmentReconfirmationEpoxyModelBuilder setMiddleCircle(MiddleCircle middleCircle) {onMutation(); this.middleCircle = middleCircle; return this;}

    @Override
    protected Holder createNewHolder(ViewParent parent) {
        return new Holder();
    }

    @Override
    protected int getDefaultLayout() {
        // Applies only when layout(...) was not set on this model.
        return R.layout.reconfirmation_layout;
    }

    @Override
    public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder eventHandler, final Holder holder, final int position) {
        // Fails if any of the four attributes changed between addTo and this bind at the given
        // position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final Holder holder, final int position) {
        // Fails if bind itself changed an attribute, for example through a setter called from a
        // listener during binding.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(Holder holder) {
        super.unbind(holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Holder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Holder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public AppointmentReconfirmationEpoxyModelBuilder show() {
        super.show();
        return this;
    }

    @Override
    public AppointmentReconfirmationEpoxyModelBuilder show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public AppointmentReconfirmationEpoxyModelBuilder hide() {
        super.hide();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AppointmentReconfirmationEpoxyModelBuilder)) return false;
        if (!super.equals(o)) return false;
        AppointmentReconfirmationEpoxyModelBuilder that = (AppointmentReconfirmationEpoxyModelBuilder) o;
        // The listener is compared only by presence. Replacing one callback object with another
        // keeps the models equal, so the new callback is not rebound for that reason alone.
        if ((listener == null) != (that.listener == null)) return false;
        if (appointmentStatus != null ? !appointmentStatus.equals(that.appointmentStatus) : that.appointmentStatus != null) return false;
        if (lineColor != null ? !lineColor.equals(that.lineColor) : that.lineColor != null) return false;
        // lineColor and middleCircle rely on their own equals. Two nulls count as equal.
        return middleCircle != null ? middleCircle.equals(that.middleCircle) : that.middleCircle == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // constant zero slots preserved in the hash sequence
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // Contributes 1 or 0 so that models equal by listener presence also hash alike.
        result = 31 * result + (listener != null ? 1 : 0);
        result = 31 * result + (appointmentStatus != null ? appointmentStatus.hashCode() : 0);
        result = 31 * result + (lineColor != null ? lineColor.hashCode() : 0);
        // With base h and all four fields null, the result is h * 887503681 (31^6).
        result = 31 * result + (middleCircle != null ? middleCircle.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AppointmentReconfirmationEpoxyModel_{" +
                "listener=" + listener +
                ", appointmentStatus=" + appointmentStatus +
                ", lineColor=" + lineColor +
                ", middleCircle=" + middleCircle +
                "}" + super.toString();
    }

    @Override
    public AppointmentReconfirmationEpoxyModelBuilder reset() {
        // All four fields are cleared before super.reset() so a reused instance keeps no callback
        // or timeline state.
        listener = null;
        appointmentStatus = null;
        lineColor = null;
        middleCircle = null;
        super.reset();
        return this;
    }

    @Override
    public AppointmentReconfirmationEpoxyModelBuilder spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController modelCache) {
        super.addTo(modelCache);
        // Must follow super.addTo, since it records the controller and the state hash that the
        // bind checks compare against.
        addWithDebugValidation(modelCache);
    }
}
