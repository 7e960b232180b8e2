package com.zoho.livechat.android.modules.messages.ui

import android.net.Uri
import java.io.InputStream

internal fun ChatFragment.ShareFileCopyCoroutine(fileName: String?, type: String?, stream: InputStream?, uri: Uri?) {
    // Stays 0 when no uri is given, so the size is unknown.
    var fileSize = 0L
    if (uri != null) {
        fileSize = getFileSize(uri)
    }
    sendFileMessage(fileName, type, stream, fileSize)
}
