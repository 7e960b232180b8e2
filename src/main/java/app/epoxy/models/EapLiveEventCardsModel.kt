package app.epoxy.models

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyRecyclerView
import com.ixbelio.android.R
import com.ixbelio.android.pojo.EAPLiveEventCard
import com.ixbelio.android.dorlevik.EAPPeekingLinearLayoutManager
import app.dashboard.EapLiveEventController

/**
 * Hosts a nested list of live-event cards inside one dashboard row.
 */
@EpoxyModelClass
abstract class EapLiveEventCardsModel: EpoxyModelWithHolder<EapLiveEventCardsModel.EapLiveEventCardsHolder>() {
    @EpoxyAttribute lateinit var eapLiveEventCard: List<EAPLiveEventCard>

    /**
     * A new controller is created on every bind, so no controller state carries over between
     * binds. The cards are handed to it only after it is attached as the adapter.
     */
    override fun bind(holder: EapLiveEventCardsHolder) {
        val eapLiveEventController = EapLiveEventController()

        // A single card fills the row; several cards peek horizontally
        if (eapLiveEventCard.size != 1) {
            // An empty list also takes this branch. Only a size of exactly one leaves the view's
            // existing layout manager in place.
            val customLayoutManager =
                EAPPeekingLinearLayoutManager(
                    holder.recyclerView.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            holder.recyclerView.layoutManager = customLayoutManager
        }

        holder.recyclerView.adapter = eapLiveEventController
        eapLiveEventController.setEapLiveEvents(eapLiveEventCard)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.dashboard_cards_layout
    }

    class EapLiveEventCardsHolder : EpoxyHolder() {
        lateinit var recyclerView: EpoxyRecyclerView

        override fun bindView(itemView: View) {
            recyclerView = itemView.findViewById(R.id.recyclerView)
        }
    }
}
