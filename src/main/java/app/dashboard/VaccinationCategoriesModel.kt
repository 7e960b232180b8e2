package app.dashboard

import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.model.VaccinationCategory
import app.epoxy.models.VaccinationCategoryEpoxyModel
import app.epoxy.models.VaccinationHeaderTitleEpoxyModel

class VaccinationCategoriesModel(private val listner: VaccinationCategoryListener) : EpoxyAdapter()
{
    fun setCategories(list:List<VaccinationCategory>)
    {
        removeAllModels()

        // An empty list shows a single "No result found." row instead of categories.
        if(list.isEmpty())
            addModel(VaccinationHeaderTitleEpoxyModel().title("No result found."))
        else
        {
            for(category in list)
                addModel(VaccinationCategoryEpoxyModel().setSpecialist(category).setListener(listner))
        }
    }
}
