package app.dashboard

import app.epoxy.models.FitnessCategoriesEpoxyModel
import app.epoxy.models.FitnessCategoryTitleModel
import com.airbnb.epoxy.EpoxyController
import com.ixbelio.android.pojo.Category

class CategoryController(
    private val listener: CategoryListener
) : EpoxyController() {

    /**
     * Adds one title model, then a single model that holds the whole category list, even when the
     * list is empty.
     */
    fun setCategories(list: List<Category>) {
        clearModels()

        FitnessCategoryTitleModel().addTo(this)
        FitnessCategoriesEpoxyModel().setListener(listener).setList(list).addTo(this)
    }

    interface CategoryListener {
        fun onCategorySelected(category: Category)
    }

}
