package app.dashboard

import app.epoxy.models.FitnessCategoriesEpoxyModel
import app.epoxy.models.FitnessCategoryTitleModel
import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.pojo.Category

class CategoryController(
    private val listener: CategoryListener
) : EpoxyAdapter() {

    /**
     * Adds one title model, then a single model that holds the whole category list, even when the
     * list is empty.
     */
    fun setCategories(list: List<Category>) {
        removeAllModels()

        addModel(FitnessCategoryTitleModel())
        addModel(FitnessCategoriesEpoxyModel().setListener(listener).setList(list))
    }

    interface CategoryListener {
        fun onCategorySelected(category: Category)
    }

}
