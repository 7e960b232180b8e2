package com.zoho.livechat.android.modules.messages.ui

import common.FileUtil
import java.io.File

/**
 * Returns the created copy and its length, or null and 0.
 */
internal fun ShareFileSizeCoroutine(capturedFile: File?, fileName: String?, messageTime: Long): Pair<File?, Long> {
    val sharedFile = FileUtil.createFile(capturedFile, FileUtil.formatFileName(fileName, messageTime))
    return Pair(sharedFile, sharedFile?.length() ?: 0L)
}
