package com.melsania.helper.room

import com.melsania.helper.model.RecentSearchLab

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InsertLabSearchTermJob(
    private val keyWord: String,
    private val instance: RoomInstance,
    private val listener: RoomInstance.LabSearchListener
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        RecentSearchLab().run {
            this.keyWord = this@InsertLabSearchTermJob.keyWord
            instance.recentSearchLabDao.insertRecentSearchLab(this)
        }
        // Read after the insert so the listener receives the full history, including the new term;
        // an empty keyword is stored as given.
        val labs = instance.recentSearchLabDao.getAllRecentSearchLabs()
        // The listener is notified on the main thread
        withContext(Dispatchers.Main) {
            InsertLabSearchTermNotify(listener, labs).invoke(this)
        }
    }
}
