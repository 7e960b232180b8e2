package app.dashboard

import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.model.EAPWebViewCardChildEpoxyModel_
import com.ixbelio.android.pojo.EAPLiveEventCard

class EapLiveEventController : EpoxyAdapter() {

    /**
     * redirectTo is null for cards without a cardDirective; link is passed through unchanged.
     */
    fun setEapLiveEvents(eapLiveEventCard: List<EAPLiveEventCard>) {
        eapLiveEventCard.forEach {
            addModel(
                EAPWebViewCardChildEpoxyModel_()
                    .link(it.link)
                    .redirectTo(it.cardDirective?.redirectTo)
            )
        }
    }

}
