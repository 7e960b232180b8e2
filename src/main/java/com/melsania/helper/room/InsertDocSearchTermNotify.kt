package com.melsania.helper.room

import com.melsania.helper.model.RecentSearchDoc

import kotlinx.coroutines.CoroutineScope

/**
 * Hands the doc search list to the listener on whatever dispatcher invokes it.
 */
class InsertDocSearchTermNotify(
    private val listener: RoomInstance.DocListener,
    private val docs: List<RecentSearchDoc>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        listener.onRecentSearchDocsLoaded(docs)
    }
}
