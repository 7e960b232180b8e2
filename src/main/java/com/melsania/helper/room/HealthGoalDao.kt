package com.melsania.helper.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.melsania.helper.model.HealthGoal

/**
 @Dao
This annotation identifies the interface HealthGoalDao as a DAO in the Room framework.
 */
@Dao
interface HealthGoalDao {
    /**
             @Insert(onConflict = OnConflictStrategy.IGNORE)
            This annotation indicates that the insert will be skipped if there is a conflict, which occurs when a new HealthGoal object is inserted into the table with an id value that already exists in the database.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertHealthGoal(healthGoal: HealthGoal)

    /**
              @Query("DELETE FROM healthgoal_table")
            This annotation executes an SQL query that deletes all rows from the healthgoal_table table in the connected SQLite database.
     */
    @Query("DELETE FROM healthgoal_table")
    fun clearHealthGoals()
}
