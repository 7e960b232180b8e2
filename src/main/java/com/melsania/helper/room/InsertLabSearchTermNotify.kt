package com.melsania.helper.room

import com.melsania.helper.model.RecentSearchLab

import kotlinx.coroutines.CoroutineScope

/**
 * Hands the lab search list to the listener on whatever dispatcher invokes it.
 */
class InsertLabSearchTermNotify(
    private val listener: RoomInstance.LabSearchListener,
    private val labs: List<RecentSearchLab>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        listener.onRecentSearchesLoaded(labs)
    }
}
