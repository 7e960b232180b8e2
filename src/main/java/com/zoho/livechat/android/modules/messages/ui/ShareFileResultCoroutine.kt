package com.zoho.livechat.android.modules.messages.ui

import android.content.Intent
import com.zoho.livechat.android.utils.FileTypeUtil
import com.zoho.livechat.android.utils.LiveChatUtil
import common.FileUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ChatFragment.ShareFileResultCoroutine(data: Intent?) {
    val fileUri = data?.data
    val type = FileTypeUtil.getFileType(fileUri)
    val fileName = FileUtil.getFileName(fileUri)
    try {
        // A null uri gives size 0, which falls to the warning dialog like an empty file.
        val fileSize = fileUri?.let { getFileSize(it) } ?: 0L
        // Only non-empty files below 50,000,000 bytes are shared
        if (fileSize in 1L..49999999L) {
            val stream = fileUri.readUriStream()
            // UI work switches to Main because this function is entered on IO.
            withContext(Dispatchers.Main) {
                ShareFileCopyCoroutine(fileName, type, stream, fileUri)
            }
        } else {
            withContext(Dispatchers.Main) {
                ShareFileDialogCoroutine()
            }
        }
    } catch (e: Exception) {
        LiveChatUtil.log(e)
    }
}
