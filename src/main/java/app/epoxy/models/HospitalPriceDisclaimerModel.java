package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * The chainable model Epoxy's processor makes from DisclaimerModel: the price disclaimer row of a
 * center's checkout.
 */
public class HospitalPriceDisclaimerModel extends DisclaimerModel
        implements GeneratedModel<DisclaimerModel.DisclaimerHolder> {

    public HospitalPriceDisclaimerModel disclaimer(String disclaimer) {
        onMutation();
        setDisclaimer(disclaimer);
        return this;
    }

    @Override
    protected DisclaimerModel.DisclaimerHolder createNewHolder(ViewParent parent) {
        return new DisclaimerModel.DisclaimerHolder();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, DisclaimerModel.DisclaimerHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(DisclaimerModel.DisclaimerHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }
}
