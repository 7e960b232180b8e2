package com.zoho.livechat.android.modules.messages.ui

import java.util.Comparator
import messages.ChatMessage

// Orders messages by time, newest first
class ChatTimeComparator : Comparator<ChatMessage?> {
    override fun compare(
        first1: ChatMessage?,
        second: ChatMessage?
    ): Int {
        // Swapped arguments give descending order; null messages or times sort after the rest.
        return compareValues(second?.time, first1?.time)
    }
}
