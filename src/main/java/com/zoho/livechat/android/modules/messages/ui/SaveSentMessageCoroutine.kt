package com.zoho.livechat.android.modules.messages.ui

internal class SaveSentMessageCoroutine(private val fragment: ChatFragment) {
    suspend operator fun invoke() {
        // Writes the fragment's chat to storage; the caller runs this on Dispatchers.IO.
        com.zoho.livechat.android.provider.ContentProviderHelper.updateChat(ChatFragment.getChat(fragment))
    }
}
