package app.cart

import com.example.labs_packages.model.DigitisationStatusResponse

/**
 * Shows one digitisation status response, or an error message in its place.
 */
interface DigitisationStatusView
{
    fun showDigitisationStatus(digitisationStatusResponse: DigitisationStatusResponse)
    fun showError(errorMessage: String)
}
