package app.dashboard

import com.airbnb.epoxy.EpoxyController
import com.ixbelio.android.epoxy.OrderRequestDentalModel
import com.ixbelio.android.model.dental.DentalDashboardResponse
import app.epoxy.models.DentalHeaderTitleModel
import app.epoxy.models.DentalRequestEpoxyModel

class DentalDashboardModel(private val listener: DentalDashboardListener) : EpoxyController()
{
    fun setDashboard(response: DentalDashboardResponse,pendingRequestId:Int)
    {
        clearModels()

        // cards and data may each be null and are then skipped. Every request card receives the
        // same pendingRequestId.
        response.cards?.let { cards->
            for(card in cards)
                add(DentalRequestEpoxyModel().setListener(listener).setCard(card).setPendingDentalRequestId(pendingRequestId))
        }

        response.data?.let { data->
            if(data.isNotEmpty())
                add(DentalHeaderTitleModel().setTitle(title = "Ongoing - Current Status"))

            for(card in data)
                add(OrderRequestDentalModel().setCard(card).setListener(listener))
        }
    }

    fun resetModels()
    {
        clearModels()
    }

    interface DentalDashboardListener
    {
        fun onCardClicked(position:Int,isOngoing:Boolean)
        fun onLinkClicked(url:String)
        fun onBookClicked()
    }
}
