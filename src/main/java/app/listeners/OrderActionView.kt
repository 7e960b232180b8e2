package app.listeners

/**
 * In onOrderPlaced, approved may be null, so implementers must handle a missing value.
 */
interface OrderActionView {
    fun onOrderRefreshed() {}
    fun onQuantityChanged(id: Int, partnerStoreId: Int) {}
    fun onOrderCancelled() {}
    fun onOrderPlaced(id: Int, storeId: Int, approved: Boolean?, amount: Int, serviceId: Int) {}
    fun onOrderStatusClick(orderType: Int, subCategoryId: Int, flag: Boolean?, statusId: Int, cartId: Int) {}
    fun onUploadPrescriptionClick() {}
    fun reuploadPrescription() {}
    fun contactSupport() {}
    fun onDeliveryPartnerClick(cartId: Int, digitisationId: Int) {}
}
