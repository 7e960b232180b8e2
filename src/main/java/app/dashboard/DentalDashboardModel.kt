package app.dashboard

import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.epoxy.OrderRequestDentalModel
import com.ixbelio.android.model.dental.DentalDashboardResponse
import app.epoxy.models.DentalHeaderTitleModel
import app.epoxy.models.DentalRequestEpoxyModel

class DentalDashboardModel(private val listener: DentalDashboardListener) : EpoxyAdapter()
{
    fun setDashboard(response: DentalDashboardResponse,pendingRequestId:Int)
    {
        removeAllModels()

        // cards and data may each be null and are then skipped. Every request card receives the
        // same pendingRequestId.
        response.cards?.let { cards->
            for(card in cards)
                addModel(DentalRequestEpoxyModel().listener(listener).card(card).pendingDentalRequestId(pendingRequestId))
        }

        response.data?.let { data->
            if(data.isNotEmpty())
                addModel(DentalHeaderTitleModel().setTitle("Ongoing - Current Status"))

            for(card in data)
                addModel(OrderRequestDentalModel().setCard(card).setListener(listener))
        }
    }

    fun resetModels()
    {
        removeAllModels()
    }

    interface DentalDashboardListener
    {
        fun onCardClicked(position:Int,isOngoing:Boolean)
        fun onLinkClicked(url:String)
        fun onBookClicked()
    }
}
