package app.dashboard

import com.airbnb.epoxy.m_2
import com.ixbelio.android.model.EAPWebViewCardChildEpoxyModel_
import com.ixbelio.android.pojo.EAPLiveEventCard

class EapLiveEventController : m_2() {

    /**
     * redirectTo is null for cards without a cardDirective; link is passed through unchanged.
     */
    fun setEapLiveEvents(eapLiveEventCard: List<EAPLiveEventCard>) {
        eapLiveEventCard.forEach {
            L(
                EAPWebViewCardChildEpoxyModel_()
                    .link(it.link)
                    .redirectTo(it.cardDirective?.redirectTo)
            )
        }
    }

}
