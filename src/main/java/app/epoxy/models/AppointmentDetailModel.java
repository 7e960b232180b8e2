package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * **************************************************
 * GeneratedModel for AppointmentTimeModel
 * **************************************************
 */
public class AppointmentDetailModel extends AppointmentTimeModel implements GeneratedModel<AppointmentTimeModel.AppointmentViewHolder> {

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    protected AppointmentTimeModel.AppointmentViewHolder createNewHolder(ViewParent parent) {
        return new AppointmentTimeModel.AppointmentViewHolder();
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final AppointmentTimeModel.AppointmentViewHolder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final AppointmentTimeModel.AppointmentViewHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public AppointmentDetailModel setData(com.ixbelio.android.model.Data x) {
        onMutation();
        this.data = x;
        return this;
    }

    public AppointmentDetailModel setShowPaymentDetails(boolean x) {
        onMutation();
        setExpanded(x);
        return this;
    }

    public AppointmentDetailModel setIntimationId(int x) {
        onMutation();
        setAppointmentId(x);
        return this;
    }

    public AppointmentDetailModel setRequestDetailsOrAppointmentDetails(boolean x) {
        onMutation();
        setRequestDetails(x);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AppointmentDetailModel)) return false;
        if (!super.equals(o)) return false;
        AppointmentDetailModel that = (AppointmentDetailModel) o;
        if (!java.util.Objects.equals(this.data, that.data)) return false;
        if (getExpanded() != that.getExpanded()) return false;
        if (getAppointmentId() != that.getAppointmentId()) return false;
        if (getRequestDetails() != that.getRequestDetails()) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + java.util.Objects.hashCode(this.data);
        result = 31 * result + (getExpanded() ? 1 : 0);
        result = 31 * result + getAppointmentId();
        result = 31 * result + (getRequestDetails() ? 1 : 0);
        return result;
    }
}

