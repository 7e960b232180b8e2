package com.melsania.helper.room

import com.melsania.helper.model.RecentChatMessage

/**
 * Delivers one message to the listener on the caller's current dispatcher.
 */
suspend fun chatMessageDelivery(listener : RoomInstance.ChatMessageListener, message : RecentChatMessage?) = listener.onChatMessageSelected(message)
