package app.cart

import com.example.labs_packages.model.ResponseCart

/**
 * Reports either a loaded cart or an error message.
 */
interface CartCallback {
    fun showErrorMessage(error: String)
    fun showCart(orderLists: ResponseCart)
}
