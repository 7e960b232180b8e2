package app.dashboard

import app.epoxy.models.ChooseLocationModel
import com.airbnb.epoxy.EpoxyAdapter
import com.melsania.helper.model.Prediction

/**
 * One model per prediction, in list order, all sharing the listener given at construction.
 */
class PredictionListController(private var listener: PredictionListener) : EpoxyAdapter() {

    fun setPredictions(list: List<Prediction>) {
        removeAllModels()
        list.forEach {
            addModel(
                ChooseLocationModel()
                    .setLocation(it)
                    .setListener(listener)
            )
        }
    }
}
