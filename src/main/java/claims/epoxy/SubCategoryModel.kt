package claims.epoxy

import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.akzo_reimbursement.pojo.Result
import app.reimbursement.epoxy.SubCategoryEpoxyModel

class SubCategoryModel(private val listener: Listener): EpoxyAdapter() {
    /**
     * Each result becomes one SubCategoryEpoxyModel, passed to L in list order, all sharing one
     * listener.
     */
    fun addSubCategories(subCategories: List<Result>) {
        subCategories.forEach {
            addModel(
                SubCategoryEpoxyModel().setResult(it)
                    .setListener(listener)
            )
        }
    }

    interface Listener {
        fun onSubCategorySelected(result: Result)
    }
}
