package com.zoho.livechat.android.modules.messages.ui

import android.widget.Toast
import com.zoho.livechat.android.StringIds
import handoff.ChatTransferError

internal class HandOffToastCoroutine(private val status: Int, private val fragment: ChatFragment) {
    suspend operator fun invoke() {
        // Codes other than the two known transfer errors all get the generic transfer-failed
        // message.
        val message: String = if (status == ChatTransferError.NO_ONLINE_USER_IN_DEPARTMENT.code) {
            fragment.getString(StringIds.noOnlineUserInDepartment)
        } else if (status == ChatTransferError.CHAT_TRANSFER_ALREADY_IN_PROGRESS.code) {
            fragment.getString(StringIds.chatTransferInProgress)
        } else {
            fragment.getString(StringIds.chatTransferFailed)
        }

        Toast.makeText(fragment.context, message, Toast.LENGTH_SHORT).show()
    }
}
