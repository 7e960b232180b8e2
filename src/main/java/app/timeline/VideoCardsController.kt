package app.timeline

import app.fitness.FitnessItemListener
import com.airbnb.epoxy.m_2
import com.ixbelio.android.dorlevik.epoxymodel.FitnessAudioCardEpoxyModel
import com.ixbelio.android.dorlevik.epoxymodel.FitnessVideoCardEpoxyModel
import com.ixbelio.android.dorlevik.model.Card

class VideoCardsController : m_2() {

    /**
     * Each card here is built as a FitnessAudioCardEpoxyModel; addVideoCardsSection builds
     * FitnessVideoCardEpoxyModel instead.
     */
    fun addVideoCards(list: List<Card>, listener: FitnessItemListener) {
        P()

        for (i in list) {

                val card = FitnessAudioCardEpoxyModel()
                    .setCard(i)
                    .setListener(listener)
                L(card)

        }
    }

    fun addVideoCardsSection(list: List<Card>, listener: FitnessItemListener) {
        P()
        for (i in list) {
            L(
                FitnessVideoCardEpoxyModel()
                    .setCard(i)
                    .setListener(listener)
            )
        }
    }
}
