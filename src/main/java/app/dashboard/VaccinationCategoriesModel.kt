package app.dashboard

import com.airbnb.epoxy.EpoxyController
import com.ixbelio.android.model.VaccinationCategory
import app.epoxy.models.VaccinationCategoryEpoxyModel
import app.epoxy.models.VaccinationHeaderTitleEpoxyModel

class VaccinationCategoriesModel(private val listner: VaccinationCategoryListener) : EpoxyController()
{
    fun setCategories(list:List<VaccinationCategory>)
    {
        clearModels()

        // An empty list shows a single "No result found." row instead of categories.
        if(list.isEmpty())
            add(VaccinationHeaderTitleEpoxyModel().setTitle(title = "No result found."))
        else
        {
            for(category in list)
                add(VaccinationCategoryEpoxyModel().setSpecialist(specialist = category).setListener(listener = listner))
        }
    }
}
