package com.zoho.livechat.android.modules.messages.ui

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaScannerConnection
import android.os.Build
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.zoho.livechat.android.R
import com.zoho.livechat.android.ZohoLiveChat
import com.zoho.livechat.android.utils.FileTypeUtil
import com.zoho.livechat.android.utils.LiveChatUtil
import common.CameraUtil
import common.PermissionUtil
import helpers.BooleanUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import time.TimeUtils

/**
 * Request codes: 301 opens the file chooser, 302 retries after camera permission, 0 handles a
 * picked file, and 1 handles a photo taken with the camera.
 */
internal suspend fun ChatFragment.ActivityResultCoroutine(requestCode: Int, resultCode: Int, data: Intent?) {
    when (requestCode) {
        301 -> if (BooleanUtils.isValid(activity)) {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "*/*"
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            try {
                // The chooser result comes back with request code 0, handled below.
                activity?.startActivityForResult(Intent.createChooser(intent, "Select a File to Upload"), 0)
            } catch (ex: ActivityNotFoundException) {
                Toast.makeText(activity, "Please install a File Manager.", Toast.LENGTH_SHORT).show()
            }
        }
        302 -> {
            if (BooleanUtils.isValid(activity) && Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1 && ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                handleRetry()
            } else {
                // When no rationale is to be shown, the denial is handed to PermissionUtil instead
                // of asking again.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    PermissionUtil.handlePermissionDenied(Manifest.permission.CAMERA)
                }
            }
        }
        0 -> {
            if (resultCode == Activity.RESULT_OK) {
                // File reading runs off the main thread, and the callee switches back to Main for
                // UI.
                withContext(Dispatchers.IO) {
                    ShareFileResultCoroutine(data)
                }
            }
        }
        1 -> {
            if (resultCode == Activity.RESULT_OK) {
                if (BooleanUtils.isValid(CameraUtil.imageUri)) {
                    // Observers of the camera uri are told its content changed.
                    activity?.contentResolver?.notifyChange(
                        CameraUtil.imageUri,
                        null
                    )
                    val capturedFile = withContext(Dispatchers.IO) {
                        ImageFileCoroutine()
                    }
                    // The photo is added to the media store, and the scan callback does nothing.
                    MediaScannerConnection.scanFile(context, arrayOf<String?>(capturedFile?.absolutePath), null) { path, uri -> }

                    try {
                        val type = FileTypeUtil.getFileType(CameraUtil.imageUri)
                        val messageTime = TimeUtils.getCurrentTime()
                        val fileName = capturedFile?.name
                        val (sharedFile, fileSize) = withContext(Dispatchers.IO) {
                            ShareFileSizeCoroutine(capturedFile, fileName, messageTime)
                        }
                        // The limit is below 50,000,000 bytes, and unlike picked files a size of 0
                        // passes here.
                        if (fileSize < 50000000L) {
                            val chat = getChat()
                            when {
                                // With no chat, or with status 7 or 6, only the share question
                                // text is passed on and the photo is not sent.
                                chat == null -> {
                                    onChatIdChanged(getString(R.string.livechat_messages_sharefile_ques))
                                    resetInput()
                                    refreshChatOnTick()
                                    return
                                }
                                chat.status == 7 -> {
                                    onOptionSelected(getString(R.string.livechat_messages_sharefile_ques))
                                    resetInput()
                                    refreshChatOnTick()
                                }
                                chat.status == 6 -> {
                                    handleQuestion(getString(R.string.livechat_messages_sharefile_ques))
                                    resetInput()
                                    refreshChatOnTick()
                                }
                                else -> {
                                    refreshChatOnTick()
                                    sendAttachment(file = sharedFile, fileType = type, fileSize = fileSize, fileName = fileName, messageTime = messageTime)
                                }
                            }
                            return
                        } else {
                            // The oversized copy is removed before the user is warned.
                            sharedFile?.delete()
                            // The application context is used, so the toast does not depend on the
                            // fragment's activity.
                            Toast.makeText(
                                ZohoLiveChat.getApplicationManager()?.getApplication(),
                                R.string.file_size_exceeded,
                                Toast.LENGTH_SHORT,
                            ).show()
                        }
                    } catch (e: java.lang.Exception) {
                        LiveChatUtil.log(e)
                    }
                }
            }
        }
    }
}
