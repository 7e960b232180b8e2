package com.melsania.helper.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.melsania.helper.model.SyncFlag

/**
 @Dao
This annotation marks the SyncFlagDao interface as a Data Access Object (DAO) in a Room database in Kotlin.
 */
@Dao
interface SyncFlagDao {
    /**
              @Insert(onConflict = OnConflictStrategy.REPLACE)
            This annotation indicates that a record in the database will be replaced if there is a conflict, which occurs when a new SyncFlag object is inserted into the table with an id value that already exists in the database.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveSyncFlag(syncFlag: SyncFlag)

    /**
              @Query("SELECT * FROM sync_flag_table where id = 1")
            This annotation executes an SQL query that selects all columns from the sync_flag_table table that belong to rows with the id column value of 1.
     */
    @Query("SELECT * FROM sync_flag_table where id = 1")
    fun getSyncFlag(): SyncFlag?

    /**
              @Query("DELETE FROM sync_flag_table")
            This annotation executes an SQL query that deletes all rows from the sync_flag_table table.
     */
    @Query("DELETE FROM sync_flag_table")
    fun clearSyncFlag()
}
