package app.ui.listeners

/** Care-tab cards that lead to a reward product. */
interface ConsultTabListener {
    fun onRedeemClicked(productId: Int)
    fun showProductDescription(productId: Int)
}
