package com.melsania.helper.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.melsania.helper.model.RecentSearchLab

/**
 @Dao
This annotation marks the interface as a Data Access Object (DAO). The DAO is responsible for encapsulating the data access logic.
 */
@Dao
interface RecentSearchLabDao {
    /**
             @Insert(onConflict = OnConflictStrategy.IGNORE)
            This annotation indicates that the insert will be skipped if there is a conflict, which occurs when a new RecentSearchLab object is inserted into the table with an id value that already exists in the database.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertRecentSearchLab(recentSearchLab: RecentSearchLab)

    /**
                 @Query("SELECT * FROM recent_search_lab_table ORDER BY id DESC LIMIT 3")
            This annotation executes an SQL query that selects all columns from the recent_search_lab_table table, orders the results in descending order based on the id column, and limits the number of rows returned to 3.
     */
    @Query("SELECT * FROM recent_search_lab_table ORDER BY id DESC LIMIT 3")
    fun getAllRecentSearchLabs(): List<RecentSearchLab>

    // Records the searched term, then returns the latest terms, the new one first.
    fun getRecentSearchLabsByTerm(keyWord: String): List<RecentSearchLab> {
        insertRecentSearchLab(RecentSearchLab().also { it.keyWord = keyWord })
        return getAllRecentSearchLabs()
    }
}
