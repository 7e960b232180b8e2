package com.melsania.helper.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomWarnings
import com.melsania.helper.model.UserInfo

/**
 @Dao
This annotation marks the interface UserInfoDao as a Data Access Object (DAO) in Room. A DAO is a class that abstracts the interaction with the database, allowing you to easily retrieve and manipulate data in the database.
 */
@Dao
interface UserInfoDao {
    /**
     @Insert(onConflict = OnConflictStrategy.REPLACE)
    This annotation indicates that the saveUserInfo() function inserts a row into the user_info_table table. The onConflict attribute specifies the conflict resolution strategy to use if a row with the same primary key already exists in the table. In this case, the strategy is set to REPLACE, meaning that the existing row will be replaced with the new data.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveUserInfo(userInfo: UserInfo)

    /**
              @Query("SELECT * FROM user_info_table where id = 1")
            This annotation annotates a method of the UserInfoDao class that executes a SELECT query on the user_info_table table. It selects all columns of rows where the value in the id column is equal to 1.
             */
    @Query("SELECT * FROM user_info_table where id = 1")
    fun getUserInfo(): UserInfo?

    /**
     @Query("select count(*) from user_info_table")
    This annotation specifies the SQL query for the method. In this case, it selects the number of rows in the user_info_table table.
     */
    @SuppressWarnings(RoomWarnings.CURSOR_MISMATCH)
    @Query("select count(*) from user_info_table")
    fun count3(): Int

    /**
              @Query("DELETE FROM user_info_table")
            This annotation indicates that a method executes a DELETE SQL statement on the user_info_table table, removing all rows in the table.
     */
    @Query("DELETE FROM user_info_table")
    fun clearUserInfo()

    /**
             @Query("UPDATE user_info_table SET password = :password, email = :email where id = 1")
            This annotation indicates that a method executes an UPDATE SQL statement on the user_info_table table to update the password and email fields of the row with the ID of 1. The :password and :email tokens are placeholders for parameters passed to the method.
     */
    @Query("UPDATE user_info_table SET password = :password, email = :email where id = 1")
    fun updateCredentials(email: String, password: String)

    /**
              @Query("UPDATE user_info_table SET isLoggedIn = :isLoggedIn, profile_pic_path = :profileImage where id = 1")
            This annotation marks the function below as a Room DAO method that updates a row in the user_info_table table with the provided values for isLoggedIn and profile_pic_path where the id of the row is 1.
     */
    @Query("UPDATE user_info_table SET isLoggedIn = :isLoggedIn, profile_pic_path = :profileImage where id = 1")
    fun updateLoginStatus(isLoggedIn: Boolean, profileImage: String)

    // stores the user's profile picture path in the row of that user
    @Query("UPDATE user_info_table SET profile_pic_path = :data WHERE userId = :userId")
    fun updateUserData(data: String?, userId: String)
}
