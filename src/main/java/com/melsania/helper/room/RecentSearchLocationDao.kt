package com.melsania.helper.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.melsania.helper.model.RecentSearchLocation

/**
 @Dao
This annotation marks an interface as a Data Access Object (DAO).
 */
@Dao
interface RecentSearchLocationDao {
    /**
              @Insert(onConflict = OnConflictStrategy.IGNORE)
            This annotation indicates that the insert will be skipped if there is a conflict, which occurs when a new RecentSearchLocation object is inserted into the table with an id value that already exists in the database.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertRecentSearchLocation(recentSearchLocation: RecentSearchLocation)

    /**
              @Query("SELECT * FROM recent_search_location_table ORDER BY id DESC LIMIT 3")
            This annotation executes an SQL query that selects all columns from the recent_search_location_table table.
            ORDER BY id DESC sorts the results in descending order based on the value of the id column.
            LIMIT 3 limits the number of rows returned by the query to 3
     */
    @Query("SELECT * FROM recent_search_location_table ORDER BY id DESC LIMIT 3")
    fun getAllRecentSearchLocations(): List<RecentSearchLocation>

    // Records the searched term, then returns the latest terms, the new one first.
    fun getRecentSearchLocationByTerm(keyWord: String): List<RecentSearchLocation> {
        insertRecentSearchLocation(RecentSearchLocation().also { it.keyWord = keyWord })
        return getAllRecentSearchLocations()
    }
}
