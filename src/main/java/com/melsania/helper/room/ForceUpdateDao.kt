package com.melsania.helper.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.melsania.helper.model.ForceUpdate

/** This interface ForceUpdateDao is a data access object (DAO) that interacts with the database.
The @Dao annotation marks the interface as a DAO for Room.
 */
@Dao
interface ForceUpdateDao {
    /** The @Query annotation specifies the SQL query to execute.
    In this case, the query selects all columns from the force_update_table.
     */

    @Query("SELECT * FROM force_update_table")
    fun getForceUpdate(): ForceUpdate

    /**
    The @Insert annotation defines a method for inserting a ForceUpdate object into the database.
    The onConflict parameter specifies what to do if an object with the same key already exists in the database. In this case, it replaces the existing object.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveForceUpdate(forceUpdate: ForceUpdate)

    /**
     * Removes every row. Saves keyed on a different version code add rows, and getForceUpdate has
     * no WHERE clause, so this clear decides which row it reads.
     */
    @Query("DELETE FROM force_update_table")
    fun clearForceUpdate()
}
