package com.melsania.helper.room

/**
 * Returns whatever the DAO yields for this id, on the caller's dispatcher.
 */
suspend fun recentChatMessageLoader(instance : RoomInstance, id : Int) = instance.chatMessageDao.getRecentChatMessage(id)
