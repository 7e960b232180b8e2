package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.model.tataaia.Appointment;

import app.dashboard.AppointmentSelectionController;

/**
 * Previous appointment row. Its diffed state is the appointment, listener, index and highlighted
 * flag.
 */
public class PreviousOfflineAppointmentEpoxyModel extends PreviousAppointmentModel2 implements GeneratedModel<PreviousAppointmentModel2.PreviousAppointmentHolder> {



    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Must follow the base addTo so the bind checks compare against the state just handed to
        // the controller.
        this.addWithDebugValidation(controller);
    }

    @Override
    public void handlePostBind(PreviousAppointmentHolder holder, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, PreviousAppointmentHolder holder, int position) {
        // Fails if a setter ran between being added and being bound.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public PreviousOfflineAppointmentEpoxyModel hide() {
        super.hide();
        return this;
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int heightVisible, int widthVisible, PreviousAppointmentHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, heightVisible, widthVisible, holder);
    }

    public void onVisibilityStateChanged(int visibilityState, PreviousAppointmentHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    public void unbind(PreviousAppointmentHolder holder) {
        super.unbind(holder);
    }

    public PreviousOfflineAppointmentEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    public PreviousOfflineAppointmentEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public PreviousOfflineAppointmentEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    public PreviousOfflineAppointmentEpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    public PreviousOfflineAppointmentEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    public PreviousOfflineAppointmentEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }


    public PreviousOfflineAppointmentEpoxyModel reset() {
        // Restores defaults before the base reset: nulls, index 0 and not highlighted. Index and
        // highlight go through the base setters.
        this.appointment = null;
        this.listener = null;
        super.setPosition(0);
        super.setHighlighted(false);
        super.reset();
        return this;
    }

    public PreviousOfflineAppointmentEpoxyModel setAppointment(Appointment appointment) {
        this.onMutation();
        this.appointment = appointment;
        return this;
    }

    public PreviousOfflineAppointmentEpoxyModel setIndex(int index) {
        this.onMutation();
        // The index is stored as the base position. toString, equals and hashCode read it back
        // through getPosition.
        super.setPosition(index);
        return this;
    }

    public PreviousOfflineAppointmentEpoxyModel setListener(AppointmentSelectionController.AppointmentSelectionListener listener) {
        this.onMutation();
        this.listener = listener;
        return this;
    }

    public PreviousOfflineAppointmentEpoxyModel setSelected(boolean selected) {
        this.onMutation();
        // Selection is stored as the base highlighted flag.
        super.setHighlighted(selected);
        return this;
    }

    public PreviousOfflineAppointmentEpoxyModel show() {
        super.show();
        return this;
    }

    public PreviousOfflineAppointmentEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    public PreviousOfflineAppointmentEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    public String toString() {
        return "PreviousOfflineAppointmentEpoxyModel_{appointment=" + this.appointment + ", listener=" + this.listener + ", index=" + this.getPosition() + ", selected=" + this.getHighlighted() + "}" + super.toString();
    }

    public PreviousOfflineAppointmentEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof PreviousOfflineAppointmentEpoxyModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            PreviousOfflineAppointmentEpoxyModel that = (PreviousOfflineAppointmentEpoxyModel)o;
            if (this.appointment != null) {
                if (!this.appointment.equals(that.appointment)) {
                    return false;
                }
            } else if (that.appointment != null) {
                return false;
            }

            // Here the listener is compared with equals, not only by whether it is set. A
            // different listener instance therefore makes the models unequal.
            if (this.listener != null) {
                if (!this.listener.equals(that.listener)) {
                    return false;
                }
            } else if (that.listener != null) {
                return false;
            }

            // Position and highlight compare by value, so moving an appointment to another index
            // or toggling selection changes equality.
            if (this.getPosition() != that.getPosition()) {
                return false;
            } else {
                return this.getHighlighted() == that.getHighlighted();
            }
        }
    }

    public int hashCode() {
        int result = super.hashCode();

        // Four constant zero steps scale the base hash by 31^4 = 923521.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (this.appointment != null ? this.appointment.hashCode() : 0);
        result = 31 * result + (this.listener != null ? this.listener.hashCode() : 0);
        // Position enters unscaled at this step. Index 3 gives 31 * previous + 3 before the
        // highlight step multiplies again by 31.
        result = 31 * result + this.getPosition();
        // Highlight adds 1 or 0, in step with the boolean check in equals.
        result = 31 * result + (this.getHighlighted() ? 1 : 0);
        return result;
    }

    @Override
    protected PreviousAppointmentHolder createNewHolder(ViewParent parent) {
        // The parent view is not used to build the holder.
        return new PreviousAppointmentHolder();
    }
}
