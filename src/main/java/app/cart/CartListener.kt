package app.cart

import com.example.labs_packages.model.CartItem

/**
 * Items are addressed by list position. onItemRemoved also passes an item count.
 */
interface CartListener {

    fun onQuantityChanged(position: Int, quantity: Int)

    fun onItemsLoaded(items: List<CartItem>, position: Int, total: Int)

    fun onCartEmpty()

    fun onClear()

    fun onItemRemoved(position: Int, itemCount: Int)
}
