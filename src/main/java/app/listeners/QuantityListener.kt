package app.listeners

/**
 * Item-level list events: quantity changes, item selection and refresh requests; the partner model also takes its
 * partner requests through it. Each implementer overrides the events it handles.
 */
interface QuantityListener {
    fun onQuantityChanged(position: Int, type: Int, quantity: Int) {}
    fun onItemSelected(position: Int) {}
    fun onRefresh()
    fun getPartner(id: Int) {}
    fun setPartnerForApollo(cartId: Int, partnerStoreId: Int, partnerId: Int) {}
}
