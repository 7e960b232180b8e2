package app.dashboard

import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.model.ConsultTabCard
import app.epoxy.models.EapHomeDashboardEpoxyModel
import app.epoxy.models.SeeAllFeaturesModel

class ConsultTabController : EpoxyAdapter() {
    /**
     * Appends one model per card, after any models already present. Cards typed "see-all-program"
     * get the see-all model; every other type gets the dashboard card model.
     */
    fun setConsultTabCards(consultTabCards: List<ConsultTabCard>) {
        consultTabCards.forEach {
            if (it.cardType == "see-all-program") {
                addModel(SeeAllFeaturesModel().setConsultTabCard(it))
            } else {
                addModel(EapHomeDashboardEpoxyModel().setConsultTabCard(it))
            }
        }
    }
}
