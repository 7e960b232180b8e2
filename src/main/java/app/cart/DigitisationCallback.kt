package app.cart

import com.example.labs_packages.model.DigitisationStatusResponse

/**
 * Delivers either a digitisation status or an error message.
 */
interface DigitisationCallback {
    fun onDigitisationStatus(digitisationStatusResponse : DigitisationStatusResponse)
    fun onDigitisationError(message : String)
}
