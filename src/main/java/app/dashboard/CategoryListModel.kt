package app.dashboard

import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.pojo.Category
import app.epoxy.models.FitnessCategoriesModel

class CategoryListModel(private val listener: CategoryController.CategoryListener) : EpoxyAdapter() {
    /**
     * Appends to existing rows; nothing is cleared first.
     */
    fun setCategories(list: List<Category>) {
        for (category in list)
            addModel(FitnessCategoriesModel().setListener(listener).setCategory(category))
    }
}
