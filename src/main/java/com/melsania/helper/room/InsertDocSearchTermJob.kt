package com.melsania.helper.room

import com.melsania.helper.model.RecentSearchDoc

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InsertDocSearchTermJob(
    private val keyWord: String,
    private val instance: RoomInstance,
    private val listener: RoomInstance.DocListener
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        RecentSearchDoc().run {
            this.keyWord = this@InsertDocSearchTermJob.keyWord
            instance.recentSearchDocDao.insertRecentSearchDoc(this)
        }
        // Read after the insert so the listener receives the full history, including the new term;
        // an empty keyword is stored as given.
        val doc = instance.recentSearchDocDao.getAllRecentSearchDocs()
        // The listener is notified on the main thread
        withContext(Dispatchers.Main) {
            InsertDocSearchTermNotify(listener, doc).invoke(this)
        }
    }
}
