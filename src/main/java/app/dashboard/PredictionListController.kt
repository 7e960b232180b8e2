package app.dashboard

import app.epoxy.models.ChooseLocationModel
import com.airbnb.epoxy.m_2
import com.melsania.helper.model.Prediction

/**
 * One model per prediction, in list order, all sharing the listener given at construction.
 */
class PredictionListController(private var listener: PredictionListener) : m_2() {

    fun setPredictions(list: List<Prediction>) {
        P()
        list.forEach {
            L(
                ChooseLocationModel()
                    .setLocation(it)
                    .setListener(listener)
            )
        }
    }
}
