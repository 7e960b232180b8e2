package app.dashboard

import app.epoxy.models.PractiseItemEpoxyModel
import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.pojo.PractiseSectionCards

class PractiseSectionController() : EpoxyAdapter() {
    /**
     * One item per card, in the given order; an empty list produces no item models.
     */
    fun setPractiseSections(practiseSectionCards: List<PractiseSectionCards>) {
        removeAllModels()
        practiseSectionCards.forEach {
            addModel(PractiseItemEpoxyModel().practiseSectionCard(it))
        }
    }

}
