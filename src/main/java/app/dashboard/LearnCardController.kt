package app.dashboard

import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.pojo.LearnSectionCard
import app.epoxy.models.LearnItemSmallModel

class LearnCardController : EpoxyAdapter() {
    /**
     * Appends one LearnItemSmallModel per card, after any models already present.
     */
    fun setLearnCards(learnSectionCards: List<LearnSectionCard>) {
        learnSectionCards.forEach {
            addModel(LearnItemSmallModel().setLearnSectionCards(it))
        }
    }
}
