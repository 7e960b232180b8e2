package com.melsania.helper.room

import com.melsania.helper.model.RecentSearchFood

import kotlinx.coroutines.CoroutineScope

/**
 * Hands the food search list to the listener on whatever dispatcher invokes it.
 */
class InsertFoodSearchTermNotify(
    private val listener: RoomInstance.FoodSearchListener,
    private val foods: List<RecentSearchFood>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        listener.onRecentSearchesLoaded(foods)
    }
}
