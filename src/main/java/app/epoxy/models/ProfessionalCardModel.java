package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * **************************************************
 * GeneratedModel for ProfessionalHelpModel3
 * **************************************************
 */
public class ProfessionalCardModel extends ProfessionalHelpModel3 implements GeneratedModel<ProfessionalHelpModel3.ProfessionalHelpHolder> {

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    protected ProfessionalHelpModel3.ProfessionalHelpHolder createNewHolder(ViewParent parent) {
        return new ProfessionalHelpModel3.ProfessionalHelpHolder();
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ProfessionalHelpModel3.ProfessionalHelpHolder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final ProfessionalHelpModel3.ProfessionalHelpHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public ProfessionalCardModel setCard(com.ixbelio.android.pojo.ProfessionalSectionCard x) {
        onMutation();
        this.professionalSectionCard = x;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ProfessionalCardModel)) return false;
        if (!super.equals(o)) return false;
        ProfessionalCardModel that = (ProfessionalCardModel) o;
        if (!java.util.Objects.equals(this.professionalSectionCard, that.professionalSectionCard)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + java.util.Objects.hashCode(this.professionalSectionCard);
        return result;
    }
}

