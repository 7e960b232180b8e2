package app.reimbursement.epoxy;

import android.view.ViewParent;

import com.ixbelio.akzo_reimbursement.pojo.ClaimDocumentItems;

/**
 * The concrete ClaimItemModel: one claimed item of a settled claim, set through data().
 */
public class ClaimSplitEpoxyModel extends ClaimItemModel {

    public ClaimSplitEpoxyModel data(ClaimDocumentItems data) {
        onMutation();
        setData(data);
        return this;
    }

    @Override
    protected ClaimItemHolder createNewHolder(ViewParent parent) {
        return new ClaimItemHolder();
    }
}
