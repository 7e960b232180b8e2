package app.listeners

import com.melsania.pharmacy.pojo.CartSummary

/**
 * The CartSummaryView interface shows a cart summary
 */
interface CartSummaryView {
    /**
     * Receives the summary to display; no error callback is declared here.
     */
    fun showCartSummary(cartSummary: CartSummary)
}
