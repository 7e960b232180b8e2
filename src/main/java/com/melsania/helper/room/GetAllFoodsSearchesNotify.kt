package com.melsania.helper.room

import com.melsania.helper.model.RecentSearchFood

import kotlinx.coroutines.CoroutineScope

/**
 * Hands a food search list to the listener; nothing is inserted here.
 */
class GetAllFoodsSearchesNotify(
    private val listener: RoomInstance.FoodSearchListener,
    private val foods: List<RecentSearchFood>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        listener.onRecentSearchesLoaded(foods)
    }
}
