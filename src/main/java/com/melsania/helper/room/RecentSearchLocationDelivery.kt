package com.melsania.helper.room

import com.melsania.helper.model.RecentSearchLocation

/**
 * No thread switch happens here, so the caller picks the dispatcher.
 */
suspend fun recentSearchLocationDelivery(listener : RoomInstance.LocationListener2, locations : List<RecentSearchLocation>) = listener.onRecentSearchLocationsLoaded(locations)
