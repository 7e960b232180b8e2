package app.listeners

import com.melsania.pharmacy.pojo.PickUpStores

/**
 * Only a success callback is declared, so no error reaches this view.
 */
interface PickUpStoresView {
    fun onStoresLoaded(pickUpStores: PickUpStores)

    fun onStoreSelected(store: PickUpStores)

}
