package app.dashboard

import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.pojo.LearnSectionCard
import app.epoxy.models.LearnItemEpoxyModel

class LearnSectionController : EpoxyAdapter() {
    /**
     * Appends one LearnItemEpoxyModel per card, after any models already present.
     */
    fun setLearnSectionCards(learnSectionCards: List<LearnSectionCard>) {
        learnSectionCards.forEach {
            addModel(LearnItemEpoxyModel().setLearnSectionCards(it))
        }
    }
}
