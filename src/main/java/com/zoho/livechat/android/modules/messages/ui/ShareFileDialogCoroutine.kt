package com.zoho.livechat.android.modules.messages.ui

/**
 * Shown when a picked file is empty or too large.
 */
internal suspend fun ChatFragment.ShareFileDialogCoroutine() {
    showFileSizeWarning { dialog, _ ->
        dialog?.dismiss()
        refreshChatStatic()
    }
}
