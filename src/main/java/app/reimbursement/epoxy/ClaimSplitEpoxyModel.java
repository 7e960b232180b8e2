package app.reimbursement.epoxy;

import android.view.ViewParent;

import com.ixbelio.akzo_reimbursement.pojo.ClaimDocumentItems;

/**
 * The concrete ClaimItemModel: one claimed item of a settled claim. Each setter marks the model
 * changed and returns it, as Epoxy's generated models do.
 */
public class ClaimSplitEpoxyModel extends ClaimItemModel {

    public ClaimSplitEpoxyModel setData(ClaimDocumentItems data) {
        onMutation();
        this.data = data;
        return this;
    }

    @Override
    protected ClaimItemHolder createNewHolder(ViewParent parent) {
        return new ClaimItemHolder();
    }
}
