package com.ixbelio.android.utils

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import api.endpoints.ApiUrls
import app.ui3.ChatNotificationBuilder
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import kotlin.random.Random
import org.json.JSONObject

class ChatImageUploadWorker(private var appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {

    private var appTAG = ChatImageUploadWorker::class.java.simpleName
    private val notificationManager =
        appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    override suspend fun doWork(): Result {

        // Promotes the worker to a foreground service before any upload starts, so the ongoing
        // notification is shown while files are sent.
        setForeground(createForegroundInfo())

        val authToken = inputData.getString("authToken")
        val consultationId = inputData.getString("consultationId")
        val doctorId = inputData.getString("doctorId")
        val userId = inputData.getString("userId")
        val imagesPathData = inputData.getStringArray("imagesPathData")
        val messageId = inputData.getString("messageId")

        val properties = JSONObject()

        return try {

            setProgress(workDataOf("progress" to 0))

            // With no paths, the worker succeeds at once with the same output keys as a finished
            // upload, so observers handle both cases alike.
            if (imagesPathData == null) {
                val outputData = workDataOf(
                    "messageId" to messageId,
                    "documentType" to "images",
                )

                Result.success(outputData)
            } else {

                for (i in imagesPathData.indices) {
                    val path = imagesPathData[i]
                    Log.d(appTAG, path.toString())

                    // Each file is sent under its own random 16-character id; the input messageId
                    // is used only in the output data.
                    val aMessageId = ChatNotificationBuilder.generateRandomId(16)

                    val opdUserUploadUrl = ApiUrls.opdUserUploadUrl(userId)

                    val imageUploadRequest = AndroidNetworking
                        .upload(opdUserUploadUrl)
                        .setPriority(Priority.HIGH)
                        .addMultipartFile("file", File(path))
                        .addMultipartFile("preview", File(path))
                        .addMultipartParameter("messageId", aMessageId)
                        .addMultipartParameter("consultationId", consultationId)
                        .addMultipartParameter("doctorId", doctorId)
                        .addMultipartParameter("userId", userId)
                        .addHeaders("Authorization", authToken)
                        .setContentType("multipart/form-data")
                        .doNotCacheResponse()
                        .setTag(this)
                        .build()
                        .setAnalyticsListener { timeTaken, bytesSent, totalBytes, isFromCache ->
                            properties.put("time", timeTaken)
                            Visit.getInstance().trackEvent("Document Upload Time Analytics", properties)
                        }

                    Visit.getInstance().trackEvent("Document Upload Started", properties)

                    // Blocks until the request for this one file finishes, so files upload one at
                    // a time in array order.
                    val imageUploadResponse = imageUploadRequest.executeForJSONObject()

                    if (imageUploadResponse.isSuccess) {
                        Log.d(appTAG, "Uploaded successfully")
                        // Each success reports 100 divided by the path count, e.g. 4 paths give 25
                        // after every file.
                        setProgress(workDataOf("progress" to 100 / imagesPathData.size))
                        Visit.getInstance().trackEvent("Document Upload Completed", properties)

                    } else {
                        Log.d(appTAG, "Upload failed")
                        properties.put("reason", imageUploadResponse.error)
                        Visit.getInstance().trackEvent("Document Upload Failed", properties)

                        // The first rejected file ends the work; later paths are not attempted,
                        // and files already sent stay uploaded.
                        return Result.failure(
                            workDataOf(
                                "messageId" to messageId,
                                "errorMessage" to imageUploadResponse.error.message,
                                "documentType" to "images",
                            )
                        )
                    }
                }

                val outputData = workDataOf(
                    "messageId" to messageId,
                    "documentType" to "images",
                )
                Result.success(outputData)
            }
        } catch (e: Exception) {
            Log.d(appTAG, e.message.toString())
            FirebaseCrashlytics.getInstance().recordException(e)
            Result.failure(
                workDataOf(
                    "messageId" to messageId,
                    "errorMessage" to e.message,
                    "documentType" to "images",
                )
            )
        }
    }

    // Creates an instance of ForegroundInfo which can be used to update the
    // ongoing notification.
    private fun createForegroundInfo(): ForegroundInfo {

        // nextInt(50) gives 0..49; adding 1 keeps the id in 1..50, since a foreground notification
        // id must not be 0.
        val notificationId = Random.nextInt(50) + 1

        return ForegroundInfo(notificationId, createNotification())
    }

    private fun createNotification(): Notification {

        val context = applicationContext

        // This PendingIntent can be used to cancel the worker
        val intent = WorkManager.getInstance(applicationContext).createCancelPendingIntent(id)

        // This string is both the builder's channel id and the id of the channel created below.
        val notificationId = "WorkManagerNotificationId"
        val notificationTitle = "Uploading Image"

        val builder = NotificationCompat.Builder(context, notificationId)
            .setContentTitle(notificationTitle)
            .setTicker(notificationTitle)
            .setSmallIcon(R.drawable.whitelogo)
            .setOngoing(true)

        // Set the notification channel if API >= 26
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = createUploadChannel(
                notificationId,
                "Upload Channel"
            )
            builder.setChannelId(channel.id)
        }

        return builder.build()
    }

    @TargetApi(Build.VERSION_CODES.O)
    private fun createUploadChannel(id: String, name: String): NotificationChannel {

        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val mChannel = NotificationChannel(id, name, importance)
        // Creating a channel whose id already exists keeps the single existing channel, so calling
        // this on every run is fine.
        notificationManager.createNotificationChannel(mChannel)

        return mChannel
    }
}
