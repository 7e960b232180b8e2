package com.melsania.helper.room

import com.melsania.helper.model.RecentSearchFood

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InsertFoodSearchTermJob(
    private val keyWord: String,
    private val instance: RoomInstance,
    private val listener: RoomInstance.FoodSearchListener
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        RecentSearchFood().run {
            this.keyWord = this@InsertFoodSearchTermJob.keyWord
            instance.recentSearchFoodDao.insertRecentSearchFood(this)
        }
        // Read after the insert so the listener receives the full history, including the new term;
        // an empty keyword is stored as given.
        val foods = instance.recentSearchFoodDao.getAllRecentSearchFoods()
        // The listener is notified on the main thread
        withContext(Dispatchers.Main) {
            InsertFoodSearchTermNotify(listener, foods).invoke(this)
        }
    }
}
