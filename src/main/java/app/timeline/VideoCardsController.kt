package app.timeline

import fitness.FitnessItemListener
import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.dorlevik.epoxymodel.FitnessAudioCardEpoxyModel
import com.ixbelio.android.dorlevik.epoxymodel.FitnessVideoCardEpoxyModel
import com.ixbelio.android.dorlevik.model.Card

class VideoCardsController : EpoxyAdapter() {

    /**
     * Each card here is built as a FitnessAudioCardEpoxyModel; addVideoCardsSection builds
     * FitnessVideoCardEpoxyModel instead.
     */
    fun addVideoCards(list: List<Card>, listener: FitnessItemListener) {
        removeAllModels()

        for (i in list) {

                val card = FitnessAudioCardEpoxyModel()
                    .setCard(i)
                    .setListener(listener)
                addModel(card)

        }
    }

    fun addVideoCardsSection(list: List<Card>, listener: FitnessItemListener) {
        removeAllModels()
        for (i in list) {
            addModel(
                FitnessVideoCardEpoxyModel()
                    .setCard(i)
                    .setListener(listener)
            )
        }
    }
}
