package com.melsania.helper.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.melsania.helper.model.SponsorInfo

/**
 @Dao
This annotation identifies the interface SponsorInfoDao as a data access object (DAO) that provides methods to interact with a SponsorInfo table in a Room database.
 */
@Dao
interface SponsorInfoDao {
    /**
              @Insert(onConflict = OnConflictStrategy.REPLACE)
            This annotation indicates that a record in the database will be replaced if there is a conflict, which occurs when a new SponsorInfo object is inserted into the table with an id value that already exists in the database.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveSponsorInfo(sponsorInfo: SponsorInfo)

    /**
              @Query("SELECT * FROM sponsor_info_table where id = 1")
            This annotation executes an SQL query that returns a single row from the "sponsor_info_table" table where the "id" column equals 1.
     */
    @Query("SELECT * FROM sponsor_info_table where id = 1")
    fun getSponsorInfo(): SponsorInfo?

    /**
              @Query("DELETE FROM sponsor_info_table")
            This annotation executes an SQL query that deletes all rows from the "sponsor_info_table" table.
     */
    @Query("DELETE FROM sponsor_info_table")
    fun clearSponsorInfo()
}
