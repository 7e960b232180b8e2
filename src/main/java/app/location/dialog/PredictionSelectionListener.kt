package app.location.dialog

import com.melsania.helper.model.Prediction

/**
 * The host of ChooseLocationDialog: gets the place picked from the search, or hears that the
 * dialog was closed to use the current location.
 */
interface PredictionSelectionListener {
    fun onPredictionSelected(prediction: Prediction)
    fun onDismissed()
}
