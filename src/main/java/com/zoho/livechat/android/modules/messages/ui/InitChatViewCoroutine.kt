package com.zoho.livechat.android.modules.messages.ui

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.utils.LiveChatUtil

internal class InitChatViewCoroutine(private val fragment: ChatFragment) {
    suspend operator fun invoke(): SalesIQChat? {
        // Loads the chat for the fragment's chid; the result may be null.
        return LiveChatUtil.getChat(ChatFragment.getChid(fragment))
    }
}
