package app.dashboard

import app.epoxy.models.LocationSearchEpoxyModel
import com.airbnb.epoxy.EpoxyController
import com.melsania.helper.model.PredictionModel

class PredictionController(
    private val listener: PredictionListener,
) : EpoxyController() {

    /**
     * Replaces all earlier predictions. An empty list leaves the list blank, the same result as
     * clearPredictions.
     */
    fun setPredictions(prediction: List<PredictionModel>) {
        clearModels()
        for (model in prediction) {
            LocationSearchEpoxyModel()
                .setPrediction(model)
                .setListener(listener)
                .addTo(this)
        }
    }

    fun clearPredictions() {
        clearModels()
    }

    interface PredictionListener {
        fun onPredictionSelected(prediction: PredictionModel)
    }

}
