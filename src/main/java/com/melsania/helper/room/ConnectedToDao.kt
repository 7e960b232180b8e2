package com.melsania.helper.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.melsania.helper.model.ConnectedToInfo

/**
 @Dao
This annotation marks the interface as a Data Access Object (DAO), which is responsible for defining the interactions with the database.
 */
@Dao
interface ConnectedToDao {
    /**
     @Insert
    This annotation is used to define a function that inserts data into the database. The onConflict parameter specifies the behavior when a conflict occurs (i.e., inserting a row with a primary key that already exists).
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveConnectedTo(connectedToInfo: ConnectedToInfo)

    /**
     @Query
    This annotation is used to define a function that queries data from the database. The return type of the function specifies the type of the returned data.
     */
    @Query("SELECT * FROM connected_to_info_table where id = 1")
    fun getConnectedTo(): ConnectedToInfo?
    @Query("DELETE FROM connected_to_info_table")
    fun clearConnectedTo()
}
