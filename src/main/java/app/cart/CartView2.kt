package app.cart

import com.example.labs_packages.model.CartItem
import com.example.labs_packages.model.ResponseCart
import com.example.labs_packages.model.ResponseLab

/**
 * cartId arrives as a String in onItemUpdated, while item ids are Int.
 */
interface CartView2 {
    fun onCartLoaded(cartItems: ResponseCart)

    fun onItemUpdated(cartId: String, itemId: Int)

    fun onCartItemAdded(cartItem: CartItem)

    fun onLabLoaded(labResponse: ResponseLab)

    fun onError(string: String)
}
