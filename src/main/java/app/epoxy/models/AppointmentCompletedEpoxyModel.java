package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;

/**
 * Epoxy model binding an appointment id and date on top of AppointmentIdModel. It falls back to
 * appointment_completed_layout when no layout is set.
 */
public class AppointmentCompletedEpoxyModel extends AppointmentIdModel implements GeneratedModel<AppointmentIdModel.AppointmentHolder> {
    @Override
    public void unbind(AppointmentHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The model is added first, then the snapshot used by handlePreBind and handlePostBind is
        // captured.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AppointmentCompletedEpoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        AppointmentCompletedEpoxyModel that = (AppointmentCompletedEpoxyModel) o;
        // The id is a primitive int, so it is compared by value.
        if (getAppointmentId() != that.getAppointmentId()) {
            return false;
        }
        //noinspection SimplifiableIfStatement
        if (appointmentDate != null ? !appointmentDate.equals(that.appointmentDate) : that.appointmentDate != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four zero terms precede the attributes
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // The raw int id is added directly. For example, with a running value r and an id of 5,
        // the result is 31 * r + 5.
        result = 31 * result + getAppointmentId();
        result = 31 * result + (appointmentDate != null ? appointmentDate.hashCode() : 0);
        return result;
    }

    @Override
    protected AppointmentHolder createNewHolder(ViewParent parent) {
        return new AppointmentHolder();
    }

    @Override
    protected int getDefaultLayout() {
        // This layout is used whenever layout() was not called with another resource.
        return R.layout.appointment_completed_layout;
    }

    @Override
    public void handlePostBind(final AppointmentHolder holder, final int position) {
        // This fails when the id or date changed while the view was being bound.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder modelBuilderHolder, final AppointmentHolder holder, final int position) {
        // This fails when the model was edited after being added but before binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public AppointmentCompletedEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public AppointmentCompletedEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public AppointmentCompletedEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public AppointmentCompletedEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public AppointmentCompletedEpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public AppointmentCompletedEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public AppointmentCompletedEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public AppointmentCompletedEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public String toString() {
        return "AppointmentCompletedEpoxyModel_{" +
                "appointment_id=" + getAppointmentId() +
                ", appointmentDate=" + appointmentDate +
                "}" + super.toString();
    }
    public AppointmentCompletedEpoxyModel setAppointmentDate(String appointmentDate) {
        // onMutation comes before the write, so editing an already added model is reported.
        onMutation();
        this.appointmentDate = appointmentDate;
        return this;
    }

    public AppointmentCompletedEpoxyModel setAppointmentId3(int appointmentId) {
        onMutation();
        // The value is stored through the base setter, after the mutation check.
        super.setAppointmentId(appointmentId);
        return this;
    }

    @Override
    public AppointmentCompletedEpoxyModel reset() {
        // After a reset the id is 0, so a reset model matches one whose id was explicitly set to
        // 0.
        super.setAppointmentId(0);
        this.appointmentDate = null;
        super.reset();
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, AppointmentHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, AppointmentHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public AppointmentCompletedEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public AppointmentCompletedEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public AppointmentCompletedEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }
}
