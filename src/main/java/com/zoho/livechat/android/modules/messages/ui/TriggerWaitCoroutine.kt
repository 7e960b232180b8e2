package com.zoho.livechat.android.modules.messages.ui

import app.conversations.ConversationsUtil
import kotlinx.coroutines.delay

internal class TriggerWaitCoroutine {
    suspend operator fun invoke() {
        // Keeps the previous waiting-chat details for five seconds, then clears them.
        delay(5000L)
        ConversationsUtil.setPreviousWaitingChatDetails(null)
    }
}
