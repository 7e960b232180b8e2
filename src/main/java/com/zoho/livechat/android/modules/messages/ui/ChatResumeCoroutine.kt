package com.zoho.livechat.android.modules.messages.ui

import com.zoho.livechat.android.ZohoLiveChat
import com.zoho.livechat.android.utils.LiveChatUtil

/**
 * Clears stored notifications, this chat's notifications and its unread count, then refreshes the
 * badge.
 */
internal class ChatResumeCoroutine(private val fragment: ChatFragment) {
    suspend operator fun invoke() {
        val appContext = ZohoLiveChat.getApplicationManager()?.getAppContext()
        // Stored notifications are deleted only when an app context exists; otherwise this step is
        // skipped.
        appContext?.contentResolver?.let {
            com.zoho.livechat.android.provider.ContentProviderHelper.delete(
                it,
                com.zoho.livechat.android.provider.ProviderContract.Notifications.CONTENT_URI,
                null,
                null
            )
        }
        // Requires the fragment's chat to be set, or this throws NullPointerException.
        com.zoho.livechat.android.NotificationHelper.clearChatNotifications(
            fragment.context,
            ChatFragment.getChat(fragment)!!.chid
        )

        ChatFragment.getChat(fragment)?.unreadCount = 0
        fragment.chatViewModel.updateUnreadCount(ChatFragment.getChat(fragment)!!.chid, 0)

        LiveChatUtil.updateBadgeListener(ZohoLiveChat.Notification.getBadgeCount())
    }
}
