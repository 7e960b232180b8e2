package app.dashboard

import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.epoxy.OrderRequestVaccinationEpoxyModelBuilder
import com.ixbelio.android.model.VaccinationCard
import com.ixbelio.android.model.VaccinationDashboardResponse
import com.ixbelio.android.model.VaccinationStatusCard
import app.epoxy.models.BookVaccinationRequestEpoxyModel
import app.epoxy.models.VaccinationHeaderTitleEpoxyModel

class VaccinationDashboardModel(private val listener: VaccinationDashboardListener) : EpoxyAdapter()
{
    fun setDashboard(response: VaccinationDashboardResponse)
    {
        removeAllModels()

        // Booking cards come first, then ongoing requests. Either list may be null and is then
        // skipped.
        response.cards?.let { cards->
            for(card in cards)
                addModel(BookVaccinationRequestEpoxyModel().vaccinationListener(listener).card(card))
        }

        response.data?.let { data->
            if(data.isNotEmpty())
                addModel(VaccinationHeaderTitleEpoxyModel().title("Ongoing"))

            for(card in data)
                addModel(OrderRequestVaccinationEpoxyModelBuilder().setCard(card).setListener(listener))
        }
    }

    fun resetModels()
    {
        removeAllModels()
    }

    interface VaccinationDashboardListener
    {
        fun onOngoingSelected(card:VaccinationStatusCard)
        fun onDetailsClicked(card: VaccinationStatusCard)
        fun onLinkClicked(url:String)
        fun onCardSelected(card: VaccinationCard)
        fun onDoseSelected(dose:Int)
    }
}
