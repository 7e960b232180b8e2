package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.activity.ToggleListener;

/**
 * Model for one appointment time. doctorAvailability and selectedText are kept in the superclass;
 * the listner is kept here.
 */
public class SlotBookingEpoxyModel extends AppointmentTimeModel2
        implements GeneratedModel<AppointmentTimeModel2.AppointmentTimeHolder> {
    @Override
    public SlotBookingEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public SlotBookingEpoxyModel listener(ToggleListener listner) {
        // onMutation runs before the assignment, so setting a listner after addTo is reported.
        onMutation();
        this.listner = listner;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
            AppointmentTimeModel2.AppointmentTimeHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, AppointmentTimeModel2.AppointmentTimeHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public SlotBookingEpoxyModel reset() {
        // doctorAvailability goes back to false and selectedText to null through the superclass
        // setters before super.reset.
        super.setNowEnabled(false);
        listner = null;
        super.setSelectedTime(null);
        super.reset();
        return this;
    }

    public SlotBookingEpoxyModel selectedText(String selectedText) {
        onMutation();
        // onMutation comes first so a text change after addTo is caught before it is stored.
        super.setSelectedTime(selectedText);
        return this;
    }

    @Override
    public SlotBookingEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public SlotBookingEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SlotBookingEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(AppointmentTimeModel2.AppointmentTimeHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // This must follow super.addTo so handlePreBind and handlePostBind compare against the
        // state at add time.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SlotBookingEpoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        AppointmentTimeModel2 that = (SlotBookingEpoxyModel) o;
        // doctorAvailability is a boolean, so it is compared by value.
        if (getNowEnabled() != that.getNowEnabled()) {
            return false;
        }
        // Here the listner is compared with its own equals, not just its presence. A new listner
        // instance without value equality makes the models unequal.
        if (listner != null ? !listner.equals(that.listner) : that.listner != null) {
            return false;
        }
        if (getSelectedTime() != null ? !getSelectedTime().equals(that.getSelectedTime()) : that.getSelectedTime() != null) {
            return false;
        }
        return true;
    }

    @Override
    protected int getDefaultLayout() {
        // This layout is used whenever layout() has not been called.
        return R.layout.item_appointment_time;
    }

    @Override
    public int hashCode() {
        // The listner contributes its real hash, matching equals. With super.hashCode() of 0,
        // availability true, no listner and no text: (1 * 31 + 0) * 31 + 0 = 961.
        int result = (((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (getNowEnabled() ? 1 : 0)) * 31;
        return (result + (listner != null ? listner.hashCode() : 0)) * 31
                + (getSelectedTime() != null ? getSelectedTime().hashCode() : 0);
    }

    @Override
    protected AppointmentTimeModel2.AppointmentTimeHolder createNewHolder(ViewParent parent) {
        return new AppointmentTimeModel2.AppointmentTimeHolder();
    }

    public SlotBookingEpoxyModel doctorAvailability(boolean doctorAvailability) {
        // onMutation runs before the superclass setter so a late availability change is reported.
        onMutation();
        super.setNowEnabled(doctorAvailability);
        return this;
    }

    @Override
    public void handlePostBind(AppointmentTimeModel2.AppointmentTimeHolder holder, int position) {
        // This throws if availability, the listner or the text changed during bind.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, AppointmentTimeModel2.AppointmentTimeHolder holder, int position) {
        // This throws if any of the three fields changed between addTo and bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public SlotBookingEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public String toString() {
        return "SlotBookingEpoxyModel_{doctorAvailability=" + getNowEnabled() + ", listner=" + listner
                + ", selectedText=" + getSelectedTime() + "}" + super.toString();
    }

    @Override
    public SlotBookingEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SlotBookingEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SlotBookingEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SlotBookingEpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public SlotBookingEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public SlotBookingEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }
}
