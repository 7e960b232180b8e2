package com.zoho.livechat.android.modules.messages.ui

import messages.ChatMessage

internal class ChatTimeComparator : Comparator<ChatMessage?> {
    override fun compare(o1: ChatMessage?, o2: ChatMessage?): Int {
        // Arguments are swapped for newest-first order, and null times sort last.
        return compareValues(o2?.getMessageTime(), o1?.getMessageTime())
    }
}
