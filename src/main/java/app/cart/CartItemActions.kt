package app.cart

/**
 * Order review requests for one cart: its summary, the COVID declaration, center visit, the
 * address proof file and the terms acceptance.
 */
interface CartItemActions
{
    fun acceptTermsAndCondition(cartId: Int, updateCount: Int)
    fun declareCovid(cartId: Int, isPositive: Boolean)
    fun getCartSummary(cartId: Int)
    fun removeFile(cartId: Int, fileUrl: String)
    fun setCenterVisit(cartId: Int, mini_package: Boolean)
}
