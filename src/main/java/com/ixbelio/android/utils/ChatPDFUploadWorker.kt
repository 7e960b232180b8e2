package com.ixbelio.android.utils

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.interfaces.JSONObjectRequestListener

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.ui3.ChatNotificationBuilder
import api.endpoints.ApiUrls
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.File
import kotlin.random.Random

class ChatPDFUploadWorker(private val appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {

    private val tag = ChatPDFUploadWorker::class.java.simpleName
    private val notificationManager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager


    override suspend fun doWork(): Result {
        // Starts foreground mode before any upload work, so the notification is shown for the
        // whole transfer.
        setForeground(createForegroundInfo())

        val authToken = inputData.getString("authToken")
        val consultationId = inputData.getString("consultationId")
        val doctorId = inputData.getString("doctorId")
        val userId = inputData.getString("userId")
        // pdfPath is required. A missing value throws here, outside the try, so the worker ends
        // without the messageId and errorMessage output.
        val pdfPath: String = inputData.getString("pdfPath")!!
        val messageId = inputData.getString("messageId")

        // One object is shared by every event, so keys added by the time callback and by the
        // failure branch also go on the events sent after them.
        val analyticsProperties = JSONObject()

        try {
            setProgress(
                workDataOf(
                    "progress" to 0
                )
            )
            // This random id is sent to the server as messageId, while the input messageId goes
            // back in the output data so the caller can match the result to its own message.
            val uniqueId = ChatNotificationBuilder.generateRandomId(16)
            val uploadRequest =
                AndroidNetworking.upload(ApiUrls.opdUserUploadUrl(userId))
                    .setPriority(Priority.HIGH).addMultipartFile("file", File(pdfPath))
                    .addMultipartParameter("messageId", uniqueId)
                    .addMultipartParameter("consultationId", consultationId)
                    .addMultipartParameter("doctorId", doctorId)
                    .addMultipartParameter("userId", userId)
                    .addHeaders("Authorization", authToken)
                    .setContentType("multipart/form-data").doNotCacheResponse()
                    .setTag(this)
                    .build().setAnalyticsListener { bytesSent, totalBytes, numberOfFiles, isFromBackground ->
                        // Function to analyse the upload time of the files
                        trackUploadTime(
                            analyticsProperties,
                            bytesSent,
                            totalBytes,
                            numberOfFiles,
                            isFromBackground
                        )
                    }.setUploadProgressListener { bytesUploaded, totalBytes ->
                        // function to update the progress of the running upload
                        reportProgress(bytesUploaded, totalBytes)
                    }

            Visit.getInstance().trackEvent("Document Upload Started", analyticsProperties)
            val anResponse = uploadRequest.executeForJSONObject()
            if (anResponse.isSuccess) {
                Log.d(tag, "Uploaded successfully")
                Visit.getInstance().trackEvent("Document Upload Completed", analyticsProperties)
                return Result.success(
                    workDataOf(
                        "messageId" to messageId,
                        "documentType" to "pdf"
                    )
                )
            } else {
                Log.d(tag, "Upload failed")
                analyticsProperties.put("reason", anResponse.error)
                Visit.getInstance().trackEvent("Document Upload Failed", analyticsProperties)
                return Result.failure(
                    workDataOf(
                        "messageId" to messageId,
                        "errorMessage" to anResponse.error.message,
                        "documentType" to "pdf"
                    )
                )
            }

        } catch (e: Exception) {
            // Any exception ends the work as a failure, never as a retry, and is recorded in
            // Crashlytics.
            Log.d(tag, "${e.message}")
            FirebaseCrashlytics.getInstance().recordException(e)
            return Result.failure(
                workDataOf(
                    "messageId" to messageId,
                    "errorMessage" to e.message,
                    "documentType" to "pdf"
                )
            )
        }
    }

    private fun createForegroundInfo(): ForegroundInfo {
        // Random.nextInt(50) gives 0..49, so the id falls in 1..50; a foreground notification id
        // must not be 0.
        val notificationId = Random.nextInt(50) + 1
        return ForegroundInfo(notificationId, createNotification())
    }

    private fun createNotification(): Notification {

        val context = applicationContext
        // This PendingIntent can be used to cancel the worker
        val cancelPendingIntent = WorkManager.getInstance(context)
            .createCancelPendingIntent(id)
        val notification = NotificationCompat.Builder(context, "WorkManagerNotificationId")
            .setContentTitle("Uploading Image")
            .setTicker("Uploading Image")
            .setSmallIcon(R.drawable.whitelogo)
            .setOngoing(true)


        // Notification channels exist only from API 26. Creating a channel whose id already exists
        // does not duplicate it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notification.setChannelId(
                ensureNotificationChannel(
                    "WorkManagerNotificationId",
                    "Upload Channel"
                ).id
            )
        }

        return notification.build()
    }

    /**
     * Only called behind the API 26 check above.
     */
    @TargetApi(26)
    private fun ensureNotificationChannel(id: String, name: String): NotificationChannel {

        val channel = NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT)
        notificationManager.createNotificationChannel(channel)

        return channel
    }

    private fun trackUploadTime(
        analyticsProperties: JSONObject,
        bytesSent: Long,
        totalBytes: Long,
        numberOfFiles: Long,
        isFromBackground: Boolean
    ) {
        analyticsProperties.put("time", bytesSent)
        Visit.getInstance().trackEvent("Document Upload Time Analytics", analyticsProperties)
    }

    private fun reportProgress(bytesUploaded: Long, totalBytes: Long) {
        // The upload callback is not a suspend function, so the suspending setProgress runs in its
        // own coroutine.
        CoroutineScope(Dispatchers.IO).launch {
            // The Double division keeps the fraction before truncation: 512 of 2048 bytes gives
            // 25. When totalBytes is 0, 0/0 is NaN and toInt() turns it into 0.
            val perNOfUpload = (bytesUploaded.toDouble() * 100 / totalBytes).toInt()
            val progressData = Data.Builder()
            progressData.put("progress", perNOfUpload)
            val convertedData = progressData.build()
            setProgress(convertedData)
        }
    }
}
