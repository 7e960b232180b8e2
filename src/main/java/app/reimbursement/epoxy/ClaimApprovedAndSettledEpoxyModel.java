package app.reimbursement.epoxy;

import android.view.ViewParent;

import claims.epoxy.ClaimStatusModel;

/**
 * The concrete SpecialInformationModel: the approved-and-settled card, fully or partially settled.
 * Each setter marks the model changed and returns it, as Epoxy's generated models do.
 */
public class ClaimApprovedAndSettledEpoxyModel extends SpecialInformationModel {

    public ClaimApprovedAndSettledEpoxyModel setListener(ClaimStatusModel.Listener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    public ClaimApprovedAndSettledEpoxyModel setFullySettled(boolean fullySettled) {
        onMutation();
        super.setApproved(fullySettled);
        return this;
    }

    @Override
    protected SpecialInformationHolder createNewHolder(ViewParent parent) {
        return new SpecialInformationHolder();
    }
}
