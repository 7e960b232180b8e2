package app.dashboard

import app.epoxy.models.LocationSearchEpoxyModel_
import com.airbnb.epoxy.EpoxyAdapter
import com.melsania.helper.model.PredictionModel

class PredictionController(
    private val listener: PredictionListener,
) : EpoxyAdapter() {

    /**
     * Replaces all earlier predictions. An empty list leaves the list blank, the same result as
     * clearPredictions.
     */
    fun setPredictions(prediction: List<PredictionModel>) {
        removeAllModels()
        for (model in prediction) {
            addModel(LocationSearchEpoxyModel_()
                .prediction(model)
                .listener(listener)
                )
        }
    }

    fun clearPredictions() {
        removeAllModels()
    }

    interface PredictionListener {
        fun onPredictionSelected(prediction: PredictionModel)
    }

}
