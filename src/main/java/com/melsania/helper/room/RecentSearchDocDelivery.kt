package com.melsania.helper.room

import com.melsania.helper.model.RecentSearchDoc

/**
 * Hands doc searches straight to the listener without switching dispatcher.
 */
suspend fun recentSearchDocDelivery(listener : RoomInstance.DocListener, searches : List<RecentSearchDoc>) = listener.onRecentSearchDocsLoaded(searches)
