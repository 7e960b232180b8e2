package com.zoho.livechat.android.modules.messages.ui

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.utils.LiveChatUtil

internal class ChatLookupByIdCoroutine(private val chatId: String) {
    suspend operator fun invoke(): SalesIQChat? {
        // Looks up a chat by its chat id; the result may be null.
        return LiveChatUtil.getChat(chatId)
    }
}
