package com.zoho.livechat.android.modules.messages.ui

import android.os.Build
import common.CameraUtil
import common.FileUtil
import java.io.File

internal fun ImageFileCoroutine(): File? {
    // Before API 24 the uri's path is read directly as a file path.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        val fileName = FileUtil.getFileName(CameraUtil.imageUri)
        FileUtil.getCameraFile(fileName)
    } else CameraUtil.imageUri.path?.let { File(it) }
}
