package app.cart

/**
 * Summary rows are addressed by list position, so each index must match the current list.
 */
interface CartSummaryOps {
    fun removeSummaryItemAt(index : Int)
    fun setLoadingState(show : Boolean, index: Int)
    fun updateItemCounts(currency : Int, index: Int, count: Int)
    fun refreshSummary()
}
