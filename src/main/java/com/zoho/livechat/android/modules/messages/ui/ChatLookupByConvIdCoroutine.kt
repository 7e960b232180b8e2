package com.zoho.livechat.android.modules.messages.ui

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.utils.LiveChatUtil

internal class ChatLookupByConvIdCoroutine(private val convId: String) {
    suspend operator fun invoke(): SalesIQChat? {
        // Resolves the chat from a conversation id instead; may return null.
        return LiveChatUtil.getChatFromConvID(convId)
    }
}
