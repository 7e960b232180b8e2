package app.dashboard

import com.airbnb.epoxy.EpoxyController
import com.ixbelio.android.pojo.Category
import app.epoxy.models.FitnessCategoriesModel

class CategoryListModel(private val listener: CategoryController.CategoryListener) :
    EpoxyController() {
    /**
     * Appends to existing rows; nothing is cleared first.
     */
    fun setCategories(list: List<Category>) {
        for (category in list)
            add(FitnessCategoriesModel().setListener(listener).setCategory(category = category))
    }
}
