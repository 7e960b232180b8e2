package com.melsania.helper.room

import androidx.room.Dao
import androidx.room.Query
import com.melsania.helper.model.RecentChatMessage

/**
 @Dao
This annotation marks the interface RecentChatMessageDao as a Data Access Object (DAO). A DAO is an interface that defines methods for accessing the database.
 */
@Dao
interface RecentChatMessageDao {
    /**
     @Query("SELECT * FROM recent_chat_message_table where consultationId = :consultationId")
    This is a query annotation that selects all columns (*) from the recent_chat_message_table where the consultationId is equal to the value passed as an argument. The result set can contain at most one row.
     */
    @Query("SELECT * FROM recent_chat_message_table where consultationId = :consultationId")
    fun getRecentChatMessage(consultationId: Int): RecentChatMessage?

    /**
              @Query("UPDATE recent_chat_message_table SET chatChannel = :chatChannel where consultationId = :consultationId")
            This is a query annotation that updates the chatChannel column in the recent_chat_message_table table where the consultationId is equal to the value passed as an argument.
     */
    @Query("UPDATE recent_chat_message_table SET chatChannel = :chatChannel where consultationId = :consultationId")
    fun updateChatChannel(chatChannel: String, consultationId: Int)

    /**
              @Query("DELETE FROM recent_chat_message_table where consultationId = :consultationId")
            This is a query annotation that deletes a row from the recent_chat_message_table table where the consultationId is equal to the value passed as an argument.
     */
    @Query("DELETE FROM recent_chat_message_table where consultationId = :consultationId")
    fun deleteRecentChatMessage(consultationId: Int)

    // update profileImagePath
    @Query("UPDATE recent_chat_message_table SET doctorProfileImagePath = :imagePath where consultationId = :consultationId")
    fun updateProfileImagePath(consultationId: Int, imagePath: String)
    // update assistantId
    @Query("UPDATE recent_chat_message_table SET assistantId = :assistantId where consultationId = :consultationId")
    fun updateAssistantId(consultationId: Int, assistantId: String)

    // last typed, unsent message of the consultation
    @Query("UPDATE recent_chat_message_table SET keyWord = :keyWord where consultationId = :consultationId")
    fun updateLastTypedMessage(keyWord: String, consultationId: Int)

    // new row for a consultation, with its chat channel
    @Query("INSERT OR REPLACE INTO recent_chat_message_table(consultationId,chatChannel,keyWord,assistantId) VALUES(:consultationId,:chatChannel,'','')")
    fun insert(consultationId: Int, chatChannel: String)
}
