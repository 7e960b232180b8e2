package com.zoho.livechat.android.modules.messages.ui

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.utils.LiveChatUtil

internal class ChatLookupOrDefaultCoroutine(private val fragment: ChatFragment) {
    suspend operator fun invoke(): SalesIQChat? {
        // Prefers the stored chat for the chid, falling back to the fragment's current chat.
        return LiveChatUtil.getChat(ChatFragment.getChid(fragment)) ?: ChatFragment.getChat(fragment)
    }
}
