package app.listeners

import com.melsania.pharmacy.pojo.ApolloStoreLocation

/**
 * Callbacks from a store list: a store was picked, or the list changed.
 */
interface StoreListListener {
    fun onStoreSelected(store: ApolloStoreLocation)
    fun onStoreListUpdated()
}
