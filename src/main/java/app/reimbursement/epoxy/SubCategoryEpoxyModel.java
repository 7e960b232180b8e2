package app.reimbursement.epoxy;

import android.view.ViewParent;

import claims.epoxy.SubCategoryModel;
import com.ixbelio.akzo_reimbursement.pojo.Result;

/**
 * The concrete ResultItemModel: one subcategory row of the category sheet. Each setter marks the
 * model changed and returns it, as Epoxy's generated models do.
 */
public class SubCategoryEpoxyModel extends ResultItemModel {

    public SubCategoryEpoxyModel setResult(Result result) {
        onMutation();
        this.result = result;
        return this;
    }

    public SubCategoryEpoxyModel setListener(SubCategoryModel.Listener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    protected ResultItemHolder createNewHolder(ViewParent parent) {
        return new ResultItemHolder();
    }
}
