package com.melsania.helper.room

import com.melsania.helper.model.RecentSearchLocation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InsertLocationSearchTermJob(
    private val keyWord: String,
    private val instance: RoomInstance,
    private val listener: RoomInstance.LocationListener2
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        RecentSearchLocation().run {
            // The label is required: inside run, a bare keyWord resolves to the row's own
            // property, which would assign it to itself.
            this.keyWord = this@InsertLocationSearchTermJob.keyWord
            instance.recentSearchLocationDao.insertRecentSearchLocation(this)
        }
        // Read after the insert so the listener receives the full history, including the new term.
        val locations = instance.recentSearchLocationDao.getAllRecentSearchLocations()
        // The listener is notified on the main thread
        withContext(Dispatchers.Main) {
            InsertLocationSearchTermNotify(listener, locations).invoke(this)
        }
    }
}
