package app.dashboard

import app.epoxy.models.PractiseItemEpoxyModel
import com.airbnb.epoxy.m_2
import com.ixbelio.android.pojo.PractiseSectionCards

class PractiseSectionController() : m_2() {
    /**
     * One item per card, in the given order; an empty list produces no item models.
     */
    fun setPractiseSections(practiseSectionCards: List<PractiseSectionCards>) {
        P()
        practiseSectionCards.forEach {
            L(PractiseItemEpoxyModel().setPractiseSectionCard(it))
        }
    }

}
