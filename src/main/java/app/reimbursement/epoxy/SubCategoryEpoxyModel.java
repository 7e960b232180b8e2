package app.reimbursement.epoxy;

import android.view.ViewParent;

import claims.epoxy.SubCategoryModel;
import com.ixbelio.akzo_reimbursement.pojo.Result;

/**
 * The concrete ResultItemModel: one subcategory row of the category sheet, set through result()
 * and listener().
 */
public class SubCategoryEpoxyModel extends ResultItemModel {

    public SubCategoryEpoxyModel result(Result result) {
        onMutation();
        setResult(result);
        return this;
    }

    public SubCategoryEpoxyModel listener(SubCategoryModel.Listener listener) {
        onMutation();
        setListener(listener);
        return this;
    }

    @Override
    protected ResultItemHolder createNewHolder(ViewParent parent) {
        return new ResultItemHolder();
    }
}
