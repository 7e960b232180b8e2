package com.melsania.helper.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.melsania.helper.model.RecentSearchFood

/**
 @Dao
This annotation marks the interface as a Data Access Object (DAO). The DAO is responsible for encapsulating the data access logic.
 */
@Dao
interface RecentSearchFoodDao {
    /**
             @Insert(onConflict = OnConflictStrategy.IGNORE)
            This annotation specifies that the insertRecentSearchFood function should insert a new row into the database. The onConflict parameter specifies the action to be taken in case of a conflict. In this case, the conflict will be ignored.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertRecentSearchFood(recentSearchFood: RecentSearchFood)

    /**
             @Query("SELECT * FROM recent_search_food_table ORDER BY id DESC LIMIT 3")
            This annotation specifies that the getAllRecentSearchFoods function should execute a SELECT query on the recent_search_food_table to retrieve all the data in descending order by id, but only for the first 3 records.
     */
    @Query("SELECT * FROM recent_search_food_table ORDER BY id DESC LIMIT 3")
    fun getAllRecentSearchFoods(): List<RecentSearchFood>

    // Records the searched term, then returns the latest terms, the new one first.
    fun getRecentSearchFoodByTerm(keyWord: String): List<RecentSearchFood> {
        insertRecentSearchFood(RecentSearchFood().also { it.keyWord = keyWord })
        return getAllRecentSearchFoods()
    }
}
