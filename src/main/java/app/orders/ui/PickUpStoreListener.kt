package app.orders.ui

import com.melsania.pharmacy.pojo.PickUpStores

/**
 * Callback for a pickup-store choice; the store may be null.
 */
interface PickUpStoreListener {
    fun onStoreSelected(store:PickUpStores?)
}
