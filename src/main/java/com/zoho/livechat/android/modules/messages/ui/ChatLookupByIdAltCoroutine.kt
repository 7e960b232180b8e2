package com.zoho.livechat.android.modules.messages.ui

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.utils.LiveChatUtil

internal class ChatLookupByIdAltCoroutine(private val chatId: String) {
    suspend operator fun invoke(): SalesIQChat? {
        // Same lookup as ChatLookupByIdCoroutine: chat by id, possibly null.
        return LiveChatUtil.getChat(chatId)
    }
}
