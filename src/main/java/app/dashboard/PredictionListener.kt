package app.dashboard

import com.melsania.helper.model.Prediction

/**
 * Receives the Prediction the user picks.
 */
interface PredictionListener
{
    fun onPredictionSelected(prediction: Prediction)
}
