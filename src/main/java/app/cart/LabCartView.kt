package app.cart

import com.example.labs_packages.model.LabReponseCart

/**
 * Receives either the loaded lab cart or an error message string.
 */
interface LabCartView {
    fun onLabCartLoaded(cartItems: LabReponseCart)

    fun onError(errorMessage: String)
}
