package app.dashboard

import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.model.OnlineConsultCard
import com.ixbelio.android.model.OnlineConsultCardEpoxyModel_

class OnlineConsultController2 : EpoxyAdapter() {
    fun setConsultCards(list: List<OnlineConsultCard>) {
        // Clears the old models first, so each call replaces the list instead of appending to it.
        removeAllModels()
        list.forEach {
            addModel(OnlineConsultCardEpoxyModel_().onlineConsultCard(it))
        }
    }
}
