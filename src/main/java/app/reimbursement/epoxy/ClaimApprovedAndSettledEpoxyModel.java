package app.reimbursement.epoxy;

import android.view.ViewParent;

import claims.epoxy.ClaimStatusModel;

/**
 * The concrete SpecialInformationModel: the approved-and-settled card (fully or partially), set
 * through its attribute-named setters.
 */
public class ClaimApprovedAndSettledEpoxyModel extends SpecialInformationModel {

    public ClaimApprovedAndSettledEpoxyModel listener(ClaimStatusModel.Listener listener) {
        onMutation();
        setListener(listener);
        return this;
    }

    public ClaimApprovedAndSettledEpoxyModel approved(boolean approved) {
        onMutation();
        setApproved(approved);
        return this;
    }

    @Override
    protected SpecialInformationHolder createNewHolder(ViewParent parent) {
        return new SpecialInformationHolder();
    }
}
