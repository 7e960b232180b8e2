package com.melsania.helper.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomWarnings
import com.melsania.helper.model.Config

/**The interface ConfigDao is a Data Access Object (DAO) that provides methods to interact with the Config table in a database using Room in Kotlin.*/
@Dao
interface ConfigDao {
    /**
     * Returns 0 when no config has been saved.
     */
    @SuppressWarnings(RoomWarnings.CURSOR_MISMATCH)
    @Query("SELECT COUNT(*) FROM config_table")
    fun count2(): Int

    /**
     * REPLACE overwrites the row with the same key instead of adding another; getConfig reads only
     * the row with id 1.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveConfig(config: Config)

    @Query("DELETE FROM config_table")
    fun clearConfig()

    /**
     * This function retrieves the Config object from the database.
     */
    @Query("SELECT * FROM config_table where id = 1")
    fun getConfig(): Config?
}
