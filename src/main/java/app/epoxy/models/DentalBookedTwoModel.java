package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * **************************************************
 * GeneratedModel for DentalBookedModel2
 * **************************************************
 */
public class DentalBookedTwoModel extends DentalBookedModel2 implements GeneratedModel<DentalBookedModel2.DentalBookedHolder> {

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    protected DentalBookedModel2.DentalBookedHolder createNewHolder(ViewParent parent) {
        return new DentalBookedModel2.DentalBookedHolder();
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final DentalBookedModel2.DentalBookedHolder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final DentalBookedModel2.DentalBookedHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public DentalBookedTwoModel setData(com.ixbelio.android.model.dental.DentalAppointmentStatusResponse x) {
        onMutation();
        this.data = x;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DentalBookedTwoModel)) return false;
        if (!super.equals(o)) return false;
        DentalBookedTwoModel that = (DentalBookedTwoModel) o;
        if (!java.util.Objects.equals(this.data, that.data)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + java.util.Objects.hashCode(this.data);
        return result;
    }
}

