package app.cart

import com.example.labs_packages.model.CartItem
import com.example.labs_packages.model.Lab

/**
 * Reports either a changed cart item or a chosen lab.
 */
interface CartItemCallback {
    fun onCartItemChanged(addedItem: CartItem)
    fun onLabSelected(lab: Lab)
}
