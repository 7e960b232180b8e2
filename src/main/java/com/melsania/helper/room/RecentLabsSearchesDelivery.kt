package com.melsania.helper.room

import com.melsania.helper.model.RecentSearchLab

/**
 * Forwards the searches unchanged, on whatever dispatcher the caller uses.
 */
suspend fun recentLabsSearchesDelivery(listener : RoomInstance.LabSearchListener, searches : List<RecentSearchLab>) = listener.onRecentSearchesLoaded(searches)
